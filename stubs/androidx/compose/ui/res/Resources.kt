// Plain stand-in for Jetpack Compose (ui.res under its real names), which is a renderer and is not rebuilt: values come from the host's resources.
package androidx.compose.ui.res

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color

private fun context() = ComposerImpl.current()?.composition?.context ?: error("not composing")

fun colorResource(id: Int): Color = Color(context().getColor(id))

fun stringResource(id: Int): String = context().getString(id)
