// Plain stand-in for Jetpack Compose (foundation.layout internals: Row/Column/Box/Spacer/FlowRow policies, scopes, arrangements, padding values, insets), which is a renderer and is not rebuilt: policies are inert values, the layouts run their content once per pass.
package m0

import R0.p_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposerImpl

/** A measure policy of a row or column; nothing is measured. */
open class s_2 : n1.H_2

/** Row measure policy. */
open class c0_2 : n1.H_2

/** ColumnKt: the column measure policy. */
object r_2 {
    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: F0.o_2, changed: Int): s_2 = s_2()
}

/** RowKt: the row measure policy. */
object b0_2 {
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: F0.o_2, changed: Int): c0_2 = c0_2()
}

/** BoxKt: the box measure policy ([d]) and the empty Box ([a]). */
object o_2 {
    /**
     * Alignment and propagateMinConstraints are ignored here; Compose's box policy uses both.
     */
    @JvmStatic
    fun d(alignment: Any?, propagateMinConstraints: Boolean): n1.H_2 = c0_2()

    @JvmStatic
    fun a(modifier: p_2, composer: F0.o_2, changed: Int) {
        ComposerImpl.of(composer).node(BOX, modifier) {}
    }

    private const val BOX = 0x426f7801
}

/** Spacer ([c]) and FlowRow ([a]). */
object b_2 {
    @JvmStatic
    fun c(composer: F0.o_2, modifier: p_2) {
        ComposerImpl.of(composer).node(SPACER, modifier) {}
    }

    /** FlowRow: runs [content] with the flow row scope. */
    @JvmStatic
    fun a(
        modifier: p_2, horizontalArrangement: Any?, verticalArrangement: Any?, itemVerticalAlignment: Any?,
        maxItemsInEachRow: Int, maxLines: Int, content: Function3<I_2, F0.o_2, Int, Any?>, composer: F0.o_2, changed: Int,
    ) {
        ComposerImpl.of(composer).node(FLOW, modifier) { content(I_2.Instance, composer, 6) }
    }

    private const val SPACER = 0x53706301
    private const val FLOW = 0x466c6f77
}

/** An arrangement value; nothing is placed. */
open class Spacing(@JvmField val space: Float) : Arrangement.HorizontalOrVertical

/** Arrangement: [a] Start, [b] End, [c] Top, [d] Center, [e] SpaceEvenly, [f] SpaceBetween, [g] Bottom; [g] () spacedBy. */
object i_2 {
    /**
     * These differ only by identity here; in Compose each arrangement places children differently.
     */
    @JvmField val a = Spacing(0f)
    @JvmField val b = Spacing(0f)
    @JvmField val c = Spacing(0f)
    @JvmField val d = Spacing(0f)
    @JvmField val e = Spacing(0f)
    @JvmField val f = Spacing(0f)
    @JvmField val g = Spacing(0f)

    @JvmStatic
    fun g(space: Float): Spacing = Spacing(space)
}

/** A spaced arrangement aligned by [alignment]. */
open class f_2(space: Float, @JvmField val alignment: Any?) : Spacing(space)

/** A one-axis alignment of an arrangement. */
open class h_2(@JvmField val kind: Int, @JvmField val bias: Int)

/** RowScope. */
open class d0_2 : RowScope {
    companion object {
        @JvmField
        val Instance = d0_2()
    }
}

/** ColumnScope; [a] is weight(1f) on a modifier. */
open class t_2 : ColumnScope {
    companion object {
        @JvmField
        val Instance = t_2()

        @JvmStatic
        fun a(modifier: p_2): p_2 = modifier.c(androidx.compose.foundation.layout.LayoutWeightElement(1f, true))
    }
}

/** FlowRowScope. */
open class I_2 : RowScope {
    companion object {
        @JvmField
        val Instance = I_2()
    }
}

/** PaddingValues. */
interface W_2

/** PaddingValues of four sides. */
open class X(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : W_2

/** WindowInsets of the given sides; nothing is laid out, so they are 0. */
open class n0_2(@JvmField val sides: Int, @JvmField val kind: Int)

/** WindowInsetsHolder: [g] the system bars insets. */
open class H_2 {
    @JvmField
    val g = Insets()

    /** Insets whose [e] gives the sizes; all 0. */
    open class Insets {
        fun e(): Sizes = Sizes()
    }

    /** Inset sizes (bottom [d]). */
    open class Sizes {
        @JvmField
        val d: Int = 0
    }

    companion object {
        @JvmStatic
        fun e(composer: F0.o_2): H_2 = H_2()
    }
}
