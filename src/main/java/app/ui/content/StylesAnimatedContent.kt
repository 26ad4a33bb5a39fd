/*
 * Builds the styles grid from the list argument. It hands a GridContentLambda as content to
 * android.support.v4.media.session.a_2.a, with spacing 12 both ways and padding 92.
 */
package app.ui.content

import F0.b0_2
import F0.o_2
import app.interior2.InteriorDesignViewModel
import app.model.Style

class StylesAnimatedContent(
    private val onAddClick: () -> Unit,
    private val selectedState: b0_2<Style?>,
    private val viewModel: InteriorDesignViewModel,
    private val onRemove: () -> Unit
) : Function4<Any?, Any?, Any?, Int, Unit> {
    override fun invoke(scope: Any?, listArg: Any?, composerArg: Any?, flags: Int) {
        val list = listArg as List<*>
        val composer = composerArg as o_2
        val columns = p0.a_2(3)
        val spacing = 12f
        val rowSpacing = m0.i_2.g(spacing)
        val columnSpacing = m0.i_2.g(spacing)
        val fillModifier = androidx.compose.foundation.layout.c_2.c
        val padding = androidx.compose.foundation.layout.a_2.b(92)
        composer.V(-1017609137)
        val changed = composer.g(onAddClick) or composer.i(list) or composer.g(selectedState) or
            composer.i(viewModel) or composer.g(onRemove)
        var nextSlot = composer.K()
        // The GridContentLambda takes its kind 0 path: onAddClick feeds the header and onRemove is
        // the selection callback. It is rebuilt when any of the five captured inputs changed or
        // the slot holds the F0.k_2.a marker.
        if (changed || nextSlot === F0.k_2.a) {
            val gridContent = GridContentLambda(list, onAddClick, viewModel, onRemove, selectedState)
            composer.g0(gridContent)
            nextSlot = gridContent
        }
        val content = nextSlot as (Any?) -> Unit
        composer.p(false)
        android.support.v4.media.session.a_2.a(
            columns, fillModifier, null, padding, columnSpacing, rowSpacing, null, false, null, content, composer, 1772592, 916
        )
    }
}
