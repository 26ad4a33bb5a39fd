// Plain stand-in for Jetpack Compose (ui: Modifier and Alignment under their real names), which is a renderer and is not rebuilt: they are the plain values of the stand-in's R0 package.
package androidx.compose.ui

typealias Modifier = R0.p_2

/** A modifier element with no effect (size, padding, shape...): nothing is laid out or drawn. */
open class ModifierElement : R0.p_2

/** A modifier element that makes its node a click target. */
open class ClickElement(private val action: () -> Unit) : R0.p_2 {
    override fun onClick(): (() -> Unit)? = action
}

/** Alignment; Vertical and Horizontal are its one-axis kinds. */
interface Alignment {
    interface Vertical
    interface Horizontal

    companion object {
        val TopStart: Alignment = R0.c_2.a
        val Center: Alignment = R0.c_2.e
        val CenterVertically: Vertical = R0.c_2.k
        val CenterHorizontally: Horizontal = R0.c_2.n
        val Top: Vertical = R0.c_2.j
        val Start: Horizontal = R0.c_2.m
    }
}
