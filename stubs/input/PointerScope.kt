// Plain stand-in for Jetpack Compose (PointerInputScope, under the renamed name input.PointerScope), which is a renderer and is not rebuilt: a pointer scope that only hands out events a test sends.
package input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** PointerInputScope. */
interface PointerScope : AwaitPointerEventScope
