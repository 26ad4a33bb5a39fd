/*
 * Two shared compose lambdas for the survey. Variant 0 draws the ic_close drawable with the
 * content description "Close"; any other variant draws the survey prompt buttons. Both return
 * early through skipToEnd when the flags and the composer allow skipping.
 */
package app.survey;

import com.mineto.wallpaper.R;
import base.UnitValue;

import com.google.android.gms.internal.measurement.D1_2;

import functions.NoArgFunction;
import functions.TwoArgFunction;
import handlers.SwitchAction;
import F0.W_2;
import F0.k_2;
import F0.o_2;

public final class SurveyComposeLambda implements TwoArgFunction {
    public static final SurveyComposeLambda closeIconContent = new SurveyComposeLambda(0);
    public static final SurveyComposeLambda surveyBodyContent = new SurveyComposeLambda(1);
    public final int variant;

    public SurveyComposeLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        if (this.variant != 0) {
            o_2 composer = (o_2) composerArg;
            // The body is skipped only when the low two flag bits equal 2 and isSkipping() returns
            // true. With flags 3, for example, 3 & 3 is 3, so the body always runs.
            if ((((Number) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
                composer.skipToEnd();
            } else {
                composer.startGroup(-1095674693);
                // Reuse the remembered action, or create and store it on first composition
                Object first = composer.readSlot();
                W_2 empty = k_2.a;
                if (first == empty) {
                    first = new SwitchAction(7);
                    composer.writeSlot(first);
                }
                NoArgFunction firstAction = (NoArgFunction) first;
                // The second slot is read through P2.a_2.f. Like the first, it gets a new
                // SwitchAction(7) written into it only when the value read is the same object as
                // k_2.a.
                Object second = P2.a_2.f(composer, false, -1095672869);
                if (second == empty) {
                    second = new SwitchAction(7);
                    composer.writeSlot(second);
                }
                NoArgFunction secondAction = (NoArgFunction) second;
                composer.endGroup(false);
                // Both callbacks handed to SurveyPromptButtons are SwitchAction instances built
                // with 7.
                D1_2.SurveyPromptButtons((kotlin.jvm.functions.Function0) firstAction, (kotlin.jvm.functions.Function0) secondAction, composer, 54);
            }
        } else {
            o_2 composer = (o_2) composerArg;
            if ((((Number) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
                composer.skipToEnd();
            } else {
                U5.b_2.b(h1.c_2.s(R.drawable.ic_close, composer, 0), "Close", androidx.compose.foundation.layout.c_2.g(R0.p_2.Companion, 30), null, null, 0.0f, composer, 432, 120);
            }
        }
        return UnitValue.INSTANCE;
    }
}
