// Plain stand-in for Jetpack Compose (sp, Image, Icon) and the small helpers merged into U5.b_2, which is a renderer and is not rebuilt: text sizes are packed as the runtime packs them, Image and Icon record their description; the merged helpers do what their callers expect.
package U5

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.ComposerImpl

object b_2 {
    /** sp: a text size packed as (type shl 32) or the float bits. */
    @JvmStatic
    fun p(value: Int): Long = r(4294967296L, value.toFloat())

    /** TextUnit pack. */
    @JvmStatic
    fun r(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xffffffffL)

    /** Image(painter). */
    @JvmStatic
    fun b(
        painter: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
        composer: F0.o_2, changed: Int, mask: Int,
    ) = image(contentDescription, modifier, composer)

    /** Icon(painter) with defaults. */
    @JvmStatic
    fun c(painter: Any?, contentDescription: String?, modifier: Any?, composer: F0.o_2, changed: Int) =
        image(contentDescription, modifier, composer)

    private fun image(contentDescription: String?, modifier: Any?, composer: F0.o_2) {
        val c = ComposerImpl.of(composer)
        c.node(0x496d6167, modifier) { c.text(contentDescription) }
    }

    /** Checks that [value] is not negative. */
    @JvmStatic
    fun h(value: Long, name: String) {
        require(value >= 0) { "$name ($value) must be >= 0" }
    }

    /** The default shared preferences of [context]. */
    @JvmStatic
    fun n(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
