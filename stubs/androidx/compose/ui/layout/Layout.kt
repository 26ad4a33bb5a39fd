// Plain stand-in for Jetpack Compose (ui.layout: MeasureResult), which is a renderer and is not rebuilt: nothing is measured.
package androidx.compose.ui.layout

interface MeasureResult {
    val width: Int
    val height: Int
}
