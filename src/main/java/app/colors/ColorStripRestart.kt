package app.colors

import app.ui2.ColorStrip

/** Recomposes a ColorStrip with the colours it was last called with. */
class ColorStripRestart(private val changed: Int, private val colors: List<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Bit 0 of changed is forced on before it is passed on.
        ColorStrip(colors, composer as F0.o_2, F0.b_2.y(changed or 1))
        return Unit
    }
}
