// Plain stand-in for Jetpack Compose (ui.input.pointer: pointerInput), which is a renderer and is not rebuilt: there is no touch input, so the handler gets no events and is not started; a test drives a handler itself with a PointerEventChannel.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.ModifierElement

/** pointerInput(key1, handler): [handler] would run on the pointer events of the node. */
fun R0.p_2.pointerInput(key1: Any?, handler: PointerInputEventHandler): R0.p_2 = c(ModifierElement())
