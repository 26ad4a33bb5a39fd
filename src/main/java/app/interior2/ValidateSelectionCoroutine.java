package app.interior2;

import runtime.ValueState;

import androidx.lifecycle.Z_2;

import async.Launcher;
import kotlinx.coroutines.CoroutineScope;
import base.Results;
import base.UnitValue;
import kotlin.coroutines.Continuation;
import functions.Invokable2;
import app.model.Palette;
import app.model.Style;
import suspending.SuspendBlock;

/**
 * Reloads the interior options when the required selections are incomplete.
 */
public final class ValidateSelectionCoroutine extends SuspendBlock implements Invokable2 {

    public final InteriorDesignViewModel viewModel;

    public final ValueState styleState;

    public final ValueState paletteState;

    public ValidateSelectionCoroutine(InteriorDesignViewModel viewModel, ValueState styleState, ValueState paletteState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.styleState = styleState;
        this.paletteState = paletteState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateSelectionCoroutine(viewModel, styleState, paletteState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        Style style = (Style) styleState.getValue();
        if (style == null || (Palette) paletteState.getValue() == null) {
            // Set before launching, so the flag is already true when the load job starts.
            viewModel.prefetchStarted = true;

            // Launched in the view model scope, so it outlives recomposition but not the view
            // model.
            Launcher.launch(Z_2.i(viewModel), null, null, new LoadInteriorOptionsJob(true, viewModel, false, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
