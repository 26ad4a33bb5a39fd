// Plain stand-in for Jetpack Compose (ui.res colorResource), which is a renderer and is not rebuilt: the colour is read from the host's resources and packed as the runtime packs colours.
package f6

import androidx.compose.runtime.ComposerImpl

object e_2 {
    /** colorResource: the packed colour of resource [id]. */
    @JvmStatic
    fun e(id: Int, composer: F0.o_2): Long =
        Y0.n_2.pack(ComposerImpl.of(composer).composition.context.getColor(id).toLong())
}
