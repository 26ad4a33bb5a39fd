// Plain stand-in for Jetpack Compose (foundation.selection), which is a renderer and is not rebuilt: selectable carries its action as the node's click target.
package androidx.compose.foundation.selection

import R0.p_2
import androidx.compose.ui.ClickElement
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.semantics.Role

/**
 * Selected, enabled and role are ignored, so the action runs even when disabled, unlike Compose.
 */
fun p_2.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): p_2 =
    c(ClickElement(onClick))

fun p_2.selectableGroup(): p_2 = c(ModifierElement())
