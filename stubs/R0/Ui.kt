// Plain stand-in for Jetpack Compose (ui: Modifier, Alignment, materialize), which is a renderer and is not rebuilt: a modifier is a plain chain of elements that only remembers click actions; alignments are plain values.
package R0

import androidx.compose.ui.Alignment

/** Modifier: elements chained by [c] (then); the companion is the empty modifier. */
interface p_2 {
    /** then. */
    fun c(other: p_2): p_2 = when {
        other === Companion -> this
        this === Companion -> other
        else -> Chain(this, other)
    }

    infix fun then(other: p_2): p_2 = c(other)

    /** The click action this modifier carries, if any. */
    fun onClick(): (() -> Unit)? = null

    /** The long-click action this modifier carries, if any. */
    fun onLongClick(): (() -> Unit)? = null

    companion object : p_2

    /** Two modifiers one after the other. */
    class Chain(val outer: p_2, val inner: p_2) : p_2 {
        override fun onClick(): (() -> Unit)? = outer.onClick() ?: inner.onClick()
        override fun onLongClick(): (() -> Unit)? = outer.onLongClick() ?: inner.onLongClick()
    }
}

/** Holder of the empty modifier (Modifier.Companion). */
object m {
    @JvmField
    val a: p_2 = p_2
}

/** An alignment (of either axis or both); nothing is laid out, so it only carries its biases. */
open class f_2(@JvmField val horizontal: Float, @JvmField val vertical: Float) :
    Alignment, Alignment.Horizontal, Alignment.Vertical

/** Alignment.Companion. */
object c_2 {
    @JvmField val a = f_2(-1f, -1f)
    @JvmField val b = f_2(0f, -1f)
    @JvmField val c = f_2(1f, -1f)
    @JvmField val d = f_2(-1f, 0f)
    @JvmField val e = f_2(0f, 0f)
    @JvmField val f = f_2(1f, 0f)
    @JvmField val g = f_2(-1f, 1f)
    @JvmField val h = f_2(0f, 1f)
    @JvmField val i = f_2(1f, 1f)
    @JvmField val j = f_2(0f, -1f)
    @JvmField val k = f_2(0f, 0f)
    @JvmField val l = f_2(0f, 1f)
    @JvmField val m = f_2(-1f, 0f)
    @JvmField val n = f_2(0f, 0f)
    @JvmField val o = f_2(1f, 0f)
}

/** Modifier helpers of the composer. */
object a_2 {
    /** materialize: the modifier as it is. */
    @JvmStatic
    fun c(composer: F0.o_2, modifier: p_2): p_2 = modifier

    /** windowInsetsPadding: insets are not applied, nothing is laid out. */
    @JvmStatic
    fun a(modifier: p_2, insets: Any?): p_2 = modifier
}
