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

    public final ValueState roomState;

    public final ValueState styleState;

    public ValidateSelectionCoroutine(InteriorDesignViewModel viewModel, ValueState roomState, ValueState styleState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.roomState = roomState;
        this.styleState = styleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateSelectionCoroutine(viewModel, roomState, styleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Always false here; passed to the load job as is.
        boolean has = false;
        Results.throwOnFailure(obj);
        // The room state holds a style and the style state a palette; the names and casts differ.
        Style style = (Style) roomState.getValue();
        if (style == null || (Palette) styleState.getValue() == null) {
            // Set before launching, so the flag is already true when the load job starts.
            viewModel.prefetchStarted = true;

            // Launched in the view model scope, so it outlives recomposition but not the view
            // model.
            Launcher.launch(Z_2.i(viewModel), null, null, new LoadInteriorOptionsJob(true, viewModel, has, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
