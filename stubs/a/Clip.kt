// Plain stand-in for Jetpack Compose (ui.draw clip) and the other helper merged into a.a_2, which is a renderer and is not rebuilt: clip is an inert modifier element; the merged non-Compose helper answers neutrally.
package a

import android.content.Context

object a_2 {
    /** clip(shape). */
    @JvmStatic
    fun f(modifier: R0.p_2, shape: Any?): R0.p_2 = modifier.c(androidx.compose.ui.ModifierElement())

    /** A merged SDK helper that reads a device identifier; the stand-in has none. */
    @JvmStatic
    fun o(context: Context): String? = null
}
