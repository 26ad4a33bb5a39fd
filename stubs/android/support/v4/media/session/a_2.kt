// Plain stand-in for Jetpack Compose (LazyVerticalGrid) and the small library helpers merged into android.support.v4.media.session.a_2, which is a renderer and is not rebuilt: the grid composes every item; the collection helpers do what the Kotlin library does; the merged Room and image helpers, which no job reaches, answer neutrally.
package android.support.v4.media.session

import android.database.Cursor
import androidx.compose.runtime.ComposerImpl

object a_2 {
    /** LazyVerticalGrid: [content] fills the grid scope, then every item runs. */
    @JvmStatic
    fun a(
        columns: Any?, modifier: R0.p_2, state: Any?, contentPadding: Any?, verticalArrangement: Any?,
        horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: F0.o_2, changed: Int, mask: Int,
    ) {
        val scope = p0.g_2()
        @Suppress("UNCHECKED_CAST")
        (content as Function1<Any?, Any?>)(scope)
        // Unlike Compose's LazyVerticalGrid, which composes only the items in view, nothing here
        // is lazy, and state and columns are ignored.
        ComposerImpl.of(composer).node(0x47726964, modifier) { scope.c.composeAll(composer, p0.i_2.Instance) }
    }

    /** asList. */
    @JvmStatic
    fun <T> z(elements: Array<out T>): List<T> = elements.asList()

    /** throwIndexOverflow. */
    @JvmStatic
    fun F(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** mapOf(pair). */
    @JvmStatic
    fun w(pair: Pair<*, *>): Map<*, *> = mapOf(pair)

    /** A merged image-size helper: the source size, packed width shl 32 or height. */
    @JvmStatic
    fun g(srcWidth: Int, srcHeight: Int, size: Any?, scale: Any?, maxSize: Any?): Long =
        (srcWidth.toLong() shl 32) or (srcHeight.toLong() and 0xffffffffL)

    /** A merged Room query helper; no job reaches it. */
    @JvmStatic
    fun B(database: Any?, query: Any?, maybeCopy: Boolean): Cursor = throw UnsupportedOperationException()
}
