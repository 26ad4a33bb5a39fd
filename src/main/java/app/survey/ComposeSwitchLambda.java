/*
 * Restartable composable entry that re-invokes one of five screens with the composer it receives.
 * Each constructor fixes a variant and stores two payload objects in first and second, plus a
 * content function and changed bits. invoke switches on the variant, casts the payloads back to
 * the types that constructor took, and calls the matching composable.
 */
package app.survey;

import app.style.ContentActions;
import app.interior2.InteriorDesignViewModel;
import base.FunctionMarker;
import base.UnitValue;

import com.google.android.gms.internal.measurement.x1_2;

import app.ui2.ContentFunctionsKt;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import androidx.compose.ui.graphics.ImageBitmap;
import app.palettes.PaletteFragment;
import F0.b_2;
import F0.o_2;

import java.util.List;

public final class ComposeSwitchLambda implements TwoArgFunction {
    public final kotlin.Function content;
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * In every branch except variant 1, changed is ORed with 1 and handed to b_2.y; variant 1
     * passes b_2.y(1).
     */
    public final int changed;

    /**
     * Variant 0: first is the design step, second the view model.
     */
    public ComposeSwitchLambda(DesignStep step, InteriorDesignViewModel vm, kotlin.jvm.functions.Function0 content, int changed) {
        this.variant = 0;
        this.first = step;
        this.second = vm;
        this.content = content;
        this.changed = changed;
    }

    /**
     * In variant 4 the content function is used before the action, which matches the argument
     * order of GeneratedDesign.
     */
    public ComposeSwitchLambda(ImageBitmap image, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 action, int changed) {
        this.variant = 4;
        this.first = image;
        this.content = content;
        this.second = action;
        this.changed = changed;
    }

    public ComposeSwitchLambda(PaletteFragment paletteFragment, List list, int changed, TwoArgFunction content, int unused) {
        this.variant = 1;
        this.first = paletteFragment;
        this.second = list;
        this.changed = changed;
        this.content = content;
    }

    /**
     * Here first holds the action and second holds the view model, the reverse of the parameter
     * order, so invoke passes second as the first argument of renderActions.
     */
    public ComposeSwitchLambda(InteriorDesignViewModel vm, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 action, int changed) {
        this.variant = 3;
        this.second = vm;
        this.content = content;
        this.first = action;
        this.changed = changed;
    }

    /**
     * The modifier is stored in first and the view model in second; invoke swaps them back into
     * the argument order of RoomTypeCard.
     */
    public ComposeSwitchLambda(InteriorDesignViewModel vm, R0.p_2 modifier, kotlin.jvm.functions.Function0 content, int changed) {
        this.variant = 2;
        this.second = vm;
        this.first = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object flagsArg) {
        switch (this.variant) {
            case 0:
                x1_2.InteriorStepSheet((DesignStep) this.first, (InteriorDesignViewModel) this.second, (kotlin.jvm.functions.Function0) this.content, (o_2) composerArg, b_2.y(this.changed | 1));
                break;
            case 1:
                ((PaletteFragment) this.first).renderPaletteList((List) this.second, this.changed, (kotlin.jvm.functions.Function2) this.content, (o_2) composerArg, b_2.y(1));
                break;
            case 2:
                ContentFunctionsKt.RoomTypeCard((InteriorDesignViewModel) this.second, (R0.p_2) this.first, (kotlin.jvm.functions.Function0) this.content, (o_2) composerArg, b_2.y(this.changed | 1));
                break;
            case 3:
                ContentActions.renderActions((InteriorDesignViewModel) this.second, (kotlin.jvm.functions.Function0) this.content, (kotlin.jvm.functions.Function0) this.first, (o_2) composerArg, b_2.y(this.changed | 1));
                break;
            // Only the constructors set variant, and only to values 0 through 4, so this branch
            // runs for variant 4. It draws GeneratedDesign from the stored image and the two
            // functions.
            default:
                x1_2.GeneratedDesign((ImageBitmap) this.first, (kotlin.jvm.functions.Function0) this.content, (kotlin.jvm.functions.Function0) this.second, (o_2) composerArg, b_2.y(this.changed | 1));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
