// Plain stand-in for Jetpack Compose (foundation: background, border, clickable, scroll), which is a renderer and is not rebuilt: these modifiers are inert elements, except that clickable ones carry their action as the node's click target.
package androidx.compose.foundation

import R0.p_2
import androidx.compose.ui.ClickElement
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** BackgroundKt, ClickableKt, ScrollKt. */
object a_2 {
    /** background(brush, shape, alpha). */
    @JvmStatic fun a(modifier: p_2, brush: Any?, shape: Any?, mask: Int): p_2 = modifier.c(ModifierElement())

    /** background(color, shape). */
    @JvmStatic fun b(modifier: p_2, color: Long, shape: Any?): p_2 = modifier.c(ModifierElement())

    /** clickable(interactionSource, indication, enabled, role, onClick). */
    @JvmStatic
    fun e(modifier: p_2, interactionSource: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): p_2 =
        modifier.c(ClickElement { onClick() })

    /** clickable(enabled, label, onClick). */
    @JvmStatic
    fun f(modifier: p_2, label: Any?, onClick: Function0<*>, mask: Int): p_2 = modifier.c(ClickElement { onClick() })

    /** scroll(state, orientation...). */
    @JvmStatic
    fun i(modifier: p_2, state: Any?, orientation: Any?, enabled: Boolean, flingBehavior: Any?, interactionSource: Any?, reverse: Boolean, overscroll: Any?): p_2 =
        modifier.c(ModifierElement())
}

/** The scrolling layout modifier of a scroll state. */
open class ScrollingLayoutElement(@JvmField val state: Any?) : ModifierElement()

/** A border's width and colour. */
open class BorderStroke(val width: Dp, val color: Color)

fun p_2.background(color: Color, shape: Shape? = null): p_2 = c(ModifierElement())
fun p_2.border(width: Dp, color: Color, shape: Shape): p_2 = c(ModifierElement())
/**
 * enabled is ignored, so the click runs even when false, where Compose's clickable then takes no
 * clicks.
 */
fun p_2.clickable(enabled: Boolean = true, onClick: () -> Unit): p_2 = c(ClickElement(onClick))

/** A click target that also takes a long click. */
open class LongClickElement(action: () -> Unit, private val longAction: (() -> Unit)?) : ClickElement(action) {
    override fun onLongClick(): (() -> Unit)? = longAction
}

fun p_2.combinedClickable(enabled: Boolean = true, onLongClick: (() -> Unit)? = null, onClick: () -> Unit): p_2 =
    c(LongClickElement(onClick, onLongClick))
