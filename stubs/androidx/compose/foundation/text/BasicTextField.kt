// Plain stand-in for Jetpack Compose (foundation.text: BasicTextField), which is a renderer and is not rebuilt: the field is recorded as a text input of the pass (value and change action) and its decoration runs.
package androidx.compose.foundation.text

import R0.p_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.composeNode
import androidx.compose.ui.text.TextStyle

fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: p_2 = p_2,
    singleLine: Boolean = false,
    textStyle: TextStyle = TextStyle(),
    decorationBox: (innerTextField: () -> Unit) -> Unit = { it() },
) = composeNode(0x42544600, modifier) {
    ComposerImpl.current()?.input(value, onValueChange)
    // The inner field passed here draws and records nothing.
    decorationBox {}
}
