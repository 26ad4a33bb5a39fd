package app.survey;

import base.UnitValue;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.x1_2;

import functions.NoArgFunction;
import functions.TwoArgFunction;
import F0.b_2;
import F0.o_2;

/**
 * Recomposition entry that re-invokes one of three composables with the same two functions:
 * action 0 the watch-ad offer, 1 the survey prompt buttons, any other the generating content.
 */
public final class TwoCallbackRestart implements TwoArgFunction {
    public final int action;
    public final kotlin.jvm.functions.Function0 second;
    public final kotlin.jvm.functions.Function0 first;
    public final int changed;

    public TwoCallbackRestart(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int changed, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int flags;
        int action = this.action;
        kotlin.jvm.functions.Function0 second = this.second;
        kotlin.jvm.functions.Function0 first = this.first;
        switch (action) {
            case 0:
                ((Integer) flagsArg).intValue();
                // The low bit is forced on in the changed flags so the restarted call is told to
                // recompose rather than skip; action picks which composable runs.
                flags = b_2.y(this.changed | 1);
                D1_2.WatchAdOffer(first, second, (o_2) composerArg, flags);
                break;
            case 1:
                ((Integer) flagsArg).intValue();
                flags = b_2.y(this.changed | 1);
                D1_2.SurveyPromptButtons(first, second, (o_2) composerArg, flags);
                break;
            default:
                ((Integer) flagsArg).intValue();
                flags = b_2.y(this.changed | 1);
                x1_2.GeneratingContent(first, second, (o_2) composerArg, flags);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
