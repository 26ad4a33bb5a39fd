/*
 * The composer calls invoke to re-run the chosen composable. Each instance keeps the two functions
 * and the changed bits from the original call and forwards them unchanged, so the re-run sees the
 * same callbacks.
 */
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
    /**
     * first and second keep their roles for all three targets: first is always passed as the first
     * function argument.
     */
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
        // flagsArg is never read; every branch builds its flags from the stored changed value with
        // bit 1 set, through b_2.y.
        switch (this.action) {
            case 0:
                flags = b_2.y(this.changed | 1);
                D1_2.WatchAdOffer(this.first, this.second, (o_2) composerArg, flags);
                break;
            case 1:
                flags = b_2.y(this.changed | 1);
                D1_2.SurveyPromptButtons(this.first, this.second, (o_2) composerArg, flags);
                break;
            // Any action other than 0 and 1, such as 2 or -1, draws GeneratingContent.
            default:
                flags = b_2.y(this.changed | 1);
                x1_2.GeneratingContent(this.first, this.second, (o_2) composerArg, flags);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
