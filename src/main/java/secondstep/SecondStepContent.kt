package secondstep

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.interior.ConfigLambda
import app.interior2.InteriorDesignViewModel
import app.model.Style
import app.style.ContentActions
import app.ui.content.StylesAnimatedContent

/** The style step of the interior design sheet. */
object SecondStepContent {
    /**
     * The styles of the options as a grid led by a "Custom" card; picking one selects it and runs
     * [onDone]. The custom card opens an entry for the user's own style: the sheet's header is
     * hidden meanwhile ([onHideHeader]) and shown again ([onShowHeader]) when the entry is left.
     * A custom style is sent as the typed text, with no picture.
     */
    @JvmStatic
    fun render(
        viewModel: InteriorDesignViewModel,
        onDone: () -> Unit,
        onHideHeader: () -> Unit,
        onShowHeader: () -> Unit,
        composer: F0.o_2,
        changed: Int
    ) {
        composer.X(1310276452)
        val styles = F0.b_2.j(viewModel.styles, composer)
        val selected = F0.b_2.j(viewModel.selectedStyle, composer)
        val customEntry = remember { mutableStateOf(false) }
        if (customEntry.value) {
            val onBack: () -> Unit = {
                customEntry.value = false
                onShowHeader()
            }
            val onSubmit: (String) -> Unit = { text ->
                viewModel.selectStyle(Style(image = "no-image", text = text))
                customEntry.value = false
                onShowHeader()
                onDone()
            }
            ContentActions.dispatch(onBack, onSubmit, composer, 0)
        } else {
            val onCustom: () -> Unit = {
                customEntry.value = true
                onHideHeader()
            }
            androidx.compose.animation.a_2.b(
                styles.value, R0.m.a, ConfigLambda(14), null, "StyleGrid", null,
                N0.k_2.d(-1017609200, StylesAnimatedContent(onCustom, selected, viewModel, onDone), composer),
                composer, 0, 0
            )
        }
        val scopeUpdate = composer.s()
        if (scopeUpdate != null) {
            scopeUpdate.d = { c: Any?, _: Any? -> render(viewModel, onDone, onHideHeader, onShowHeader, c as F0.o_2, F0.b_2.y(changed or 1)) }
        }
    }
}
