/*
 * Closes the screen with a message when the UI state reports an error and the selection is
 * incomplete. invoke builds a fresh copy through create with the given continuation and runs its
 * body once with the unit value. The body reads the error from the UI state and the current style
 * and palette. Only when an error is set and either selection is null does it show a long toast
 * and finish the context, if that context is a ComponentActivity.
 */
package app.interior2;

import F0.b0_2;
import F0.X0_2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import base.Results;
import base.UnitValue;
import androidx.activity.ComponentActivity;
import kotlin.coroutines.Continuation;
import functions.Invokable2;
import app.model.Palette;
import app.model.Style;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowErrorCoroutine extends SuspendLambda implements Invokable2 {
    public final Context context;
    public final b0_2 uiState;
    public final X0_2 styleState, paletteState;

    public ShowErrorCoroutine(Context context, b0_2 uiState, X0_2 styleState, X0_2 paletteState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uiState = uiState;
        this.styleState = styleState;
        this.paletteState = paletteState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorCoroutine(context, uiState, styleState, paletteState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is returned directly, so the whole body runs at once with no
        // suspension point.
        return ((ShowErrorCoroutine)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure passed in as the resume value before the body runs.
        Results.throwOnFailure(obj);
        // Close the screen when loading failed and the selections are still missing.
        if (((InteriorDesignUiState)uiState.getValue()).getError() != null && ((Style) styleState.getValue() == null || (Palette) paletteState.getValue() == null)) {
            Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_LONG).show();
            // A context that is not a ComponentActivity, such as an application context, only gets
            // the toast; nothing is finished.
            Activity activity = context instanceof ComponentActivity ? (ComponentActivity) context : null;
            if (activity != null) {
                activity.finish();
            }
        }
        return UnitValue.INSTANCE;
    }
}
