// Plain stand-in for Jetpack Compose (material3 SheetState, under the renamed name sheets.SheetVisibility), which is a renderer and is not rebuilt: the part of a sheet's state the app's Java code reads; C0.z1_2 is the sheet state itself.
package sheets

/** A bottom sheet's state as seen from Java: [isVisible] is false once it is hidden. */
abstract class SheetVisibility {
    abstract fun isVisible(): Boolean
}
