// Plain stand-in for Jetpack Compose (runtime.saveable: rememberSaveable), which is a renderer and is not rebuilt: the value is remembered like remember, nothing is saved across processes.
package e6

import androidx.compose.runtime.ComposerImpl

/** RememberSaveableKt. */
object e_2 {
    @JvmStatic
    fun q(inputs: Array<*>, saver: Any?, init: Function0<*>, composer: F0.o_2, changed: Int, mask: Int): Any? =
        ComposerImpl.of(composer).remember(0x53617665, inputs) { init() }
}
