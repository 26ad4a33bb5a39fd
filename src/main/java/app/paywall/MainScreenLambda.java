/*
 * Function2 that forwards three captured objects to one of five composable screens chosen by
 * variant, casting each object to the type that screen needs. The int it is invoked with is
 * discarded; each branch instead passes F0.b_2.y applied to its own fixed constant. The first
 * constructor is a typed shortcut for the interior-design variant.
 */
package app.paywall;

import app.ui2.ContentFunctionsKt;
import app.interior2.InteriorDesignViewModel;
import app.survey.DesignStep;

import com.mineto.wallpaper.MainActivity;

public final class MainScreenLambda implements kotlin.jvm.functions.Function2
{
    public final int variant;
    /**
     * Its meaning depends on the variant: the activity for 0, the design step for 1, the back
     * action for 2, a raw value forwarded without a cast for 3, and the modifier for the default.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Always selects variant 2. The Function1 goes into third and the view model into second,
     * matching the casts in case 2, and the trailing int is ignored.
     */
    public MainScreenLambda(final kotlin.jvm.functions.Function0 first, final kotlin.jvm.functions.Function1 third, final InteriorDesignViewModel second, final int unused) {
        this.variant = 2;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * The last int chooses the branch and the fourth int is ignored. A variant whose arguments
     * have the wrong types fails only when invoke casts them.
     */
    public MainScreenLambda(final Object first, final Object second, final Object third, final int unused, final int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                final MainActivity activity = (MainActivity) this.first;
                final Section section = (Section) this.second;
                final kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.third;
                final F0.o_2 composer = (F0.o_2) o;
                ((Number) o2).intValue();
                activity.drawBottomBar(section, onSelect, composer, F0.b_2.y(1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final DesignStep step = (DesignStep) this.first;
                final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                final kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) this.third;
                final F0.o_2 composer = (F0.o_2) o;
                ((Number) o2).intValue();
                ContentFunctionsKt.ComposeActions(step, scope, onNext, composer, F0.b_2.y(1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.first;
                final kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.third;
                final InteriorDesignViewModel interiorDesignViewModel = (InteriorDesignViewModel) this.second;
                final F0.o_2 composer = (F0.o_2) o;
                ((Number) o2).intValue();
                ContentFunctionsKt.InteriorDesignScreen(onBack, onEvent, interiorDesignViewModel, composer, F0.b_2.y(1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Variant 3 passes the first field without a cast, so it may be any object; second
                // and third must be R0.p_2 and n1.N_2.
                final R0.p_2 modifier = (R0.p_2) this.second;
                final n1.N_2 style = (n1.N_2) this.third;
                final F0.o_2 composer = (F0.o_2) o;
                ((Number) o2).intValue();
                yc.k_2.b(this.first, modifier, style, composer, F0.b_2.y(3505));
                return kotlin.Unit.INSTANCE;
            }
            // Any variant above 3 or below 0 lands here and needs an R0.p_2 and two Function0
            // actions for selectionActionBar.
            default: {
                final R0.p_2 modifier = (R0.p_2) this.first;
                final kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.second;
                final kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.third;
                final F0.o_2 composer = (F0.o_2) o;
                ((Number) o2).intValue();
                app.ui4.SharedHelpers.selectionActionBar(modifier, firstAction, secondAction, composer, F0.b_2.y(7));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
