package thirdstep

import app.image.ActionRunner
import app.interior.RoomStyleLambda
import app.interior2.InteriorDesignViewModel

/** The palette step of the interior design sheet. */
object ThirdStepContent {
    /**
     * The palettes of the options as a two-column grid of swatch cards, the selected one outlined;
     * picking one selects it and runs [onDone].
     */
    @JvmStatic
    fun render(viewModel: InteriorDesignViewModel, onDone: () -> Unit, composer: F0.o_2, changed: Int) {
        composer.X(-1939262561)
        val palettes = F0.b_2.j(viewModel.palettes, composer)
        val selected = F0.b_2.j(viewModel.selectedPalette, composer)
        // Palette name -> whether it is the selected palette.
        @Suppress("UNCHECKED_CAST")
        val selection = ActionRunner(8, palettes, selected).invoke() as Map<String, Boolean>
        val spacing = 12f
        android.support.v4.media.session.a_2.a(
            p0.a_2(2), androidx.compose.foundation.layout.c_2.c, null, androidx.compose.foundation.layout.a_2.b(16),
            m0.i_2.g(spacing), m0.i_2.g(spacing), null, false, null,
            RoomStyleLambda(palettes, selection, viewModel, onDone, 1), composer, 0, 0
        )
        val scopeUpdate = composer.s()
        if (scopeUpdate != null) {
            scopeUpdate.d = { c: Any?, _: Any? -> render(viewModel, onDone, c as F0.o_2, F0.b_2.y(changed or 1)) }
        }
    }
}
