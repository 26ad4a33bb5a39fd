/*
 * Draws one of three fixed pieces of toolbar content, picked by kind: the ic_close drawable with
 * "Close", the ic_arrow_back drawable tinted with the theme's primary color, or the placeholder
 * text. The three shared instances are built once here and reused by IconLambdas and
 * ToolbarComposables.
 */
package app.ui.content;

import com.mineto.wallpaper.R;
import C0.R1_2;
import C0.S_2;
import F0.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme.AppTheme;

public final class ToolbarLambdas implements Function2 {
    public static final ToolbarLambdas closeIconLambda = new ToolbarLambdas(0);
    public static final ToolbarLambdas backIconLambda = new ToolbarLambdas(1);
    public static final ToolbarLambdas placeholderLambda = new ToolbarLambdas(2);
    public final int kind;

    public ToolbarLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o_2 composer;
        switch (kind) {
            case 0:
                composer = (o_2) p1;
                // If the low two bits of p2 equal 2 and composer.A() returns true, only
                // composer.Q() is called and nothing is drawn. For p2 = 6 the test gives 6 & 3 =
                // 2, so this path is possible, while p2 = 3 gives 3 and always draws. Each branch
                // repeats this check.
                if ((((Number) p2).intValue() & 3) == 2 && composer.A()) {
                    composer.Q();
                    break;
                }
                U5.b_2.b(h1.c_2.s(R.drawable.ic_close, composer, 0), "Close", androidx.compose.foundation.layout.c_2.g(R0.m.a, 30), null, null, 0.0f, composer, 432, 120);
                break;
            case 1:
                composer = (o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.A()) {
                    composer.Q();
                    break;
                }
                S_2.a(h1.c_2.s(R.drawable.ic_arrow_back, composer, 0), "Back", null, AppTheme.colors(composer).primary, composer, 48, 4);
                break;
            // Any kind other than 0 or 1 lands here, so placeholderLambda, built with kind 2, uses
            // this branch.
            default:
                composer = (o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.A()) {
                    composer.Q();
                    break;
                }
                R1_2.b("Type your preferred style here...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                break;
        }
        return Unit.INSTANCE;
    }
}
