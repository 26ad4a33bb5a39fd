// Plain stand-in for Jetpack Compose (ui.input.nestedscroll), which is a renderer and is not rebuilt: an inert modifier element.
package androidx.compose.ui.input.nestedscroll

/** NestedScrollModifierKt: [a] nestedScroll. */
object a_2 {
    /**
     * Ignores connection and dispatcher, unlike Compose.
     */
    @JvmStatic
    fun a(modifier: R0.p_2, connection: Any?, dispatcher: Any?): R0.p_2 = modifier.c(androidx.compose.ui.ModifierElement())
}
