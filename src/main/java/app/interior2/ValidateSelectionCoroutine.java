/*
 * Starts a reload of interior options when the style or the palette is still unset. invoke creates
 * a fresh copy with the passed continuation and runs its body once. The body checks both states
 * and, if either one is null, marks prefetching as started on the view model and launches
 * LoadInteriorOptionsJob in the view model's scope.
 */
package app.interior2;

import F0.X0_2;

import androidx.lifecycle.ViewModelKt;

import async.Launcher;
import kotlinx.coroutines.CoroutineScope;
import base.Results;
import base.UnitValue;
import kotlin.coroutines.Continuation;
import functions.Invokable2;
import app.model.Palette;
import app.model.Style;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ValidateSelectionCoroutine extends SuspendLambda implements Invokable2 {

    public final InteriorDesignViewModel viewModel;

    public final X0_2 styleState;

    public final X0_2 paletteState;

    public ValidateSelectionCoroutine(InteriorDesignViewModel viewModel, X0_2 styleState, X0_2 paletteState, Continuation continuation) {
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
            // The flag is raised before the launch, so it already reads true when the job starts.
            viewModel.prefetchStarted = true;

            // When both values are present, nothing is launched; each run that finds a missing
            // value launches its own job.
            Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadInteriorOptionsJob(true, viewModel, false, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
