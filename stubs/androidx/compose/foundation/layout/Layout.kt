// Plain stand-in for Jetpack Compose (foundation.layout: padding, size, Row/Column/Box/Spacer, arrangements, insets), which is a renderer and is not rebuilt: nothing is measured or placed; layouts run their content once per pass and modifiers are inert elements.
package androidx.compose.foundation.layout

import R0.p_2
import androidx.compose.runtime.composeNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The fill modifiers (fillMaxWidth, fillMaxSize). */
open class FillElement : ModifierElement()

/** The weight modifier of a row or column. */
open class LayoutWeightElement(@JvmField val weight: Float, @JvmField val fill: Boolean) : ModifierElement()

/** Padding modifiers (PaddingKt). */
object a_2 {
    /** PaddingValues(all). */
    @JvmStatic fun b(all: Int): m0.W_2 = m0.X(all.toFloat(), all.toFloat(), all.toFloat(), all.toFloat())
    /** Insets padding of the system bars. */
    @JvmStatic fun c(modifier: p_2): p_2 = modifier.c(ModifierElement())
    /** offset. */
    @JvmStatic fun g(modifier: p_2, x: Any?, y: Any?): p_2 = modifier.c(ModifierElement())
    /** padding(PaddingValues). */
    @JvmStatic fun h(modifier: p_2, padding: Any?): p_2 = modifier.c(ModifierElement())
    /** padding(all). */
    @JvmStatic fun i(modifier: p_2, all: Float): p_2 = modifier.c(ModifierElement())
    /** padding(horizontal, vertical). */
    @JvmStatic fun j(modifier: p_2, horizontal: Float, vertical: Float): p_2 = modifier.c(ModifierElement())
    /** padding(horizontal, vertical) in whole dp. */
    @JvmStatic fun j(modifier: p_2, horizontal: Int, vertical: Int): p_2 = modifier.c(ModifierElement())
    /** padding(horizontal, vertical) with defaults. */
    @JvmStatic fun k(modifier: p_2, horizontal: Float, vertical: Float, mask: Int): p_2 = modifier.c(ModifierElement())
    /** padding(start, top, end, bottom). */
    @JvmStatic fun l(modifier: p_2, start: Float, top: Float, end: Float, bottom: Float): p_2 = modifier.c(ModifierElement())
    /** padding(start, top, end, bottom) with defaults. */
    @JvmStatic fun m(modifier: p_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): p_2 = modifier.c(ModifierElement())
}

/** BoxScopeInstance holder: [a] aligns a child. */
object b_2 {
    @JvmField
    val a: BoxScopeInstance = BoxScopeInstance
}

/** BoxScope: [a] is align. */
interface BoxScope {
    fun a(modifier: p_2, alignment: Any?): p_2 = modifier.c(ModifierElement())
    fun p_2.align(alignment: Alignment): p_2 = c(ModifierElement())
}

object BoxScopeInstance : BoxScope

/** Size modifiers (SizeKt). */
object c_2 {
    /** fillMaxWidth. */
    @JvmField val a: FillElement = FillElement()
    /** fillMaxHeight. */
    @JvmField val b: FillElement = FillElement()
    /** fillMaxSize. */
    @JvmField val c: FillElement = FillElement()
    /** height. */
    @JvmStatic fun b(modifier: p_2, height: Float): p_2 = modifier.c(ModifierElement())
    /** wrapContent with defaults. */
    @JvmStatic fun b(modifier: p_2, mask: Int): p_2 = modifier.c(ModifierElement())
    /** heightIn. */
    @JvmStatic fun d(modifier: p_2, min: Float, max: Float, mask: Int): p_2 = modifier.c(ModifierElement())
    /** size. */
    @JvmStatic fun g(modifier: p_2, size: Float): p_2 = modifier.c(ModifierElement())
    /** width. */
    @JvmStatic fun j(modifier: p_2, width: Float): p_2 = modifier.c(ModifierElement())
    /** wrapContentHeight with defaults. */
    @JvmStatic fun j(modifier: p_2, mask: Int): p_2 = modifier.c(ModifierElement())
    /** size(width, height) with defaults. */
    @JvmStatic fun k(modifier: p_2, width: Float, height: Float, mask: Int): p_2 = modifier.c(ModifierElement())
}

/** Arrangement of children along a row or column; nothing is placed. */
object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    val Start: HorizontalOrVertical get() = m0.i_2.a
    val Top: HorizontalOrVertical get() = m0.i_2.c
    val Center: HorizontalOrVertical get() = m0.i_2.d
    val SpaceBetween: HorizontalOrVertical get() = m0.i_2.f
    val SpaceEvenly: HorizontalOrVertical get() = m0.i_2.e

    fun spacedBy(space: Dp): HorizontalOrVertical = m0.i_2.g(space.value)
}

interface RowScope {
    fun p_2.weight(weight: Float, fill: Boolean = true): p_2 = c(LayoutWeightElement(weight, fill))
}

interface ColumnScope {
    fun p_2.weight(weight: Float, fill: Boolean = true): p_2 = c(LayoutWeightElement(weight, fill))
}

private const val ROW = 0x526f7700
private const val COLUMN = 0x436f6c00
private const val BOX = 0x426f7800
private const val SPACER = 0x53706300

/**
 * Arrangement and alignment are ignored here; Compose uses them to place the children, but here
 * nothing is placed.
 */
fun Row(
    modifier: p_2 = p_2,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = composeNode(ROW, modifier) { m0.d0_2.Instance.content() }

fun Column(
    modifier: p_2 = p_2,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = composeNode(COLUMN, modifier) { m0.t_2.Instance.content() }

fun Box(modifier: p_2 = p_2, contentAlignment: Alignment = Alignment.TopStart, content: BoxScope.() -> Unit = {}) =
    composeNode(BOX, modifier) { BoxScopeInstance.content() }

fun Spacer(modifier: p_2) = composeNode(SPACER, modifier) {}

/**
 * The fraction is ignored here, while Compose fills only that share of the maximum width.
 */
fun p_2.fillMaxWidth(fraction: Float = 1f): p_2 = c(FillElement())
fun p_2.fillMaxSize(fraction: Float = 1f): p_2 = c(FillElement())
fun p_2.height(height: Dp): p_2 = c(ModifierElement())
fun p_2.width(width: Dp): p_2 = c(ModifierElement())
fun p_2.size(size: Dp): p_2 = c(ModifierElement())
/**
 * The amounts are dropped, so every padding and size modifier here adds the same empty element.
 */
fun p_2.padding(all: Dp): p_2 = c(ModifierElement())
fun p_2.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): p_2 = c(ModifierElement())
fun p_2.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): p_2 = c(ModifierElement())
fun p_2.windowInsetsPadding(insets: WindowInsets): p_2 = c(ModifierElement())

/** Window insets; nothing is laid out, so every side is 0. */
open class WindowInsets {
    // Always 0 here, where Compose gives the bottom inset in pixels for the density.
    fun getBottom(density: Density): Int = 0

    companion object
}

val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets()
val WindowInsets.Companion.systemBars: WindowInsets get() = WindowInsets()
