/*
 * Suspend lambda run from a watch-ad dialog. When executed, it passes the dialog's host context
 * and a new MobileAdsInitListener built with 0 to MobileAds.a, then returns UnitValue.INSTANCE.
 */
package app.survey;

import kotlinx.coroutines.CoroutineScope;
import base.Results;
import base.UnitValue;

import com.google.android.gms.ads.MobileAds;

import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MobileAdsInitCoroutine extends SuspendLambda implements TwoArgFunction {
    public final WatchAdDialogFragment owner;

    public MobileAdsInitCoroutine(WatchAdDialogFragment watchAdDialogFragment, Continuation completion) {
        super(2, completion);
        this.owner = watchAdDialogFragment;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        // The incoming value is ignored; each copy keeps the same owner and takes only the new
        // completion.
        return new MobileAdsInitCoroutine(this.owner, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        // Each invoke builds a fresh instance through create and runs it at once, with
        // UnitValue.INSTANCE as the resume result.
        return ((MobileAdsInitCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        // The resume result goes to Results.throwIfFailure before the host context is read.
        Results.throwIfFailure(result);
        MobileAds.a(this.owner.requireHostContext(), new MobileAdsInitListener(0));
        return UnitValue.INSTANCE;
    }
}
