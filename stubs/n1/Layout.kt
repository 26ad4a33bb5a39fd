// Plain stand-in for Jetpack Compose (ui.layout: measure policies, content scales), which is a renderer and is not rebuilt: inert values, nothing is measured.
package n1

/** MeasurePolicy. */
interface H_2

/** ContentScale. */
interface N_2

/** ContentScale values ([a] Crop). */
object i_2 {
    @JvmField
    val a: N_2 = object : N_2 {}
}
