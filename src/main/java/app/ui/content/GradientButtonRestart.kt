package app.ui.content

import app.ui2.GradientButton

/** Recomposes a GradientButton with the arguments it was last called with. */
class GradientButtonRestart(
    private val textRes: Int,
    private val modifier: R0.p_2?,
    private val iconRes: Int?,
    private val isLoading: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // flags is ignored. changed gets its low bit set, and defaults is passed as stored.
        GradientButton(textRes, modifier, iconRes, isLoading, onClick, composer as F0.o_2, F0.b_2.y(changed or 1), defaults)
        return Unit
    }
}
