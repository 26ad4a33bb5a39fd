package app.survey;

import base.UnitValue;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.x1_2;

import functions.NoArgFunction;
import functions.TwoArgFunction;
import F0.b_2;
import F0.o_2;

/**
 * Recomposition entry that re-invokes one of three composables with the same two functions.
 */
public final class ThemedContentLambda implements TwoArgFunction {
    public final int action;
    public final kotlin.jvm.functions.Function0 breatheDuration;
    public final kotlin.jvm.functions.Function0 block;
    public final int changed;

    public ThemedContentLambda(kotlin.jvm.functions.Function0 block, kotlin.jvm.functions.Function0 breatheDuration, int changed, int action) {
        this.action = action;
        this.block = block;
        this.breatheDuration = breatheDuration;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int flags;
        int action = this.action;
        kotlin.jvm.functions.Function0 breatheDuration = this.breatheDuration;
        kotlin.jvm.functions.Function0 block = this.block;
        switch (action) {
            case 0:
                ((Integer) flagsArg).intValue();
                // The low bit is forced on in the changed flags so the restarted call is told to
                // recompose rather than skip; action picks which composable runs.
                flags = b_2.y(this.changed | 1);
                D1_2.WatchAdOffer(block, breatheDuration, (o_2) composerArg, flags);
                break;
            case 1:
                ((Integer) flagsArg).intValue();
                flags = b_2.y(this.changed | 1);
                D1_2.SurveyPromptButtons(block, breatheDuration, (o_2) composerArg, flags);
                break;
            default:
                ((Integer) flagsArg).intValue();
                flags = b_2.y(this.changed | 1);
                x1_2.GeneratingContent(block, breatheDuration, (o_2) composerArg, flags);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
