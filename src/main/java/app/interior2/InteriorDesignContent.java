/*
 * Builds the interior design screen as three nested callback levels chosen by mode. The default
 * mode calls AppTheme.content with a mode-1 instance. Mode 1 fills the available space with a
 * surface in the theme's surface color and places a mode-0 instance inside it. Mode 0 draws
 * InteriorDesignScreen. Every level shares the same activity and view model, and each skips its
 * work when the flag bits allow it and the composer reports that it is skipping.
 */
package app.interior2;

import material.ThemeColors;
import material.ThemeLocals;

import F0.o_2;
import F0.k_2;
import F0.W_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.http.DispatchTask;

import base.UnitValue;

import com.mineto.wallpaper.ui.interior.InteriorDesignActivity;

import app.ui2.ContentFunctionsKt;
import functions.Invokable0;
import functions.Invokable1;
import functions.Invokable2;
import app.theme.AppTheme;

public final class InteriorDesignContent implements Invokable2 {

    /**
     * 0 renders the screen itself, 1 the filled surface, and any other value the themed root.
     */
    public final int mode;
    public final InteriorDesignActivity activity;

    public final InteriorDesignViewModel viewModel;

    public InteriorDesignContent(InteriorDesignActivity activity, InteriorDesignViewModel viewModel, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer;
        switch (mode) {
            case 0 -> {
                composer = (o_2) obj;
                // Skip when the inputs are unchanged and skipping is allowed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Bitmap processedBitmap = activity.processedBitmap;
                    // Nothing is drawn until the activity holds a processed bitmap, because the
                    // generate block needs that bitmap as input.
                    if (processedBitmap != null) {
                        // Remembered action, recreated only when the activity changes.
                        composer.startReplaceGroup(526700294);
                        boolean activityChanged = composer.changed(activity);
                        Object rememberedAction = composer.rememberedValue();
                        W_2 empty = k_2.a;
                        // A new DispatchTask is made on the first pass, while the stored value
                        // still equals the value read into empty, or when the activity changed;
                        // otherwise the stored task is reused.
                        if (activityChanged || rememberedAction == empty) {
                            rememberedAction = new DispatchTask(13, activity);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedAction;
                        // Each startReplaceGroup is closed by endGroup before the next one opens,
                        // so the two remembered values stay in separate groups.
                        composer.endGroup(false);
                        // Remembered generate block, recreated when the activity or bitmap changes.
                        composer.startReplaceGroup(526702163);
                        // The non-short-circuit | makes both changed calls run on every pass, even
                        // when the activity alone already differs.
                        boolean inputsChanged = composer.changed(activity) | composer.changed(processedBitmap);
                        Object rememberedGenerate = composer.rememberedValue();
                        if (inputsChanged || rememberedGenerate == empty) {
                            // The continuation is null here; GenerateDesignCoroutine.invoke
                            // supplies a real one through create each time the screen calls it.
                            rememberedGenerate = new GenerateDesignCoroutine(activity, processedBitmap, null);
                            composer.updateRememberedValue(rememberedGenerate);
                        }
                        Invokable1 onGenerate = (Invokable1) rememberedGenerate;
                        composer.endGroup(false);
                        ContentFunctionsKt.InteriorDesignScreen((kotlin.jvm.functions.Function0) action, (kotlin.jvm.functions.Function1) onGenerate, viewModel, composer, 0);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1 -> {
                composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    // The surface color is read from the theme colors that this composition
                    // provides.
                    long surfaceColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).surfaceColor;
                    C0.E1_2.a(fill, null, surfaceColor, 0L, 0.0F, 0.0F, N0.k_2.d(-1499870946, new InteriorDesignContent(activity, viewModel, 0), composer), composer, 12582918, 122);
                }
                return UnitValue.INSTANCE;
            }
            default -> {
                composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTheme.content(N0.k_2.d(871079065, new InteriorDesignContent(activity, viewModel, 1), composer), composer, 6);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
