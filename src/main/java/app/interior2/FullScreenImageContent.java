/*
 * Renders the full-screen image view as a two-level callback chosen by mode. Any mode other than 0
 * calls AppTheme.content with a new mode-0 instance that shares the same bitmap and activity. Mode
 * 0 then shows the bitmap through ImageViewer.content, or finishes the activity when there is no
 * bitmap. Both levels skip their work when the low two bits of the second argument equal 2 and the
 * composer reports that it is skipping.
 */
package app.interior2;

import android.graphics.Bitmap;

import base.UnitValue;

import com.mineto.wallpaper.ui.interior.FullScreenImageActivity;

import functions.Invokable2;
import F0.o_2;
import app.theme.AppTheme;
import viewer.ImageViewer;

public final class FullScreenImageContent implements Invokable2 {

    /**
     * Selects the branch in invoke: 0 draws the image, and any other value applies the theme.
     */
    public final int mode;

    public final Bitmap bitmap;

    public final FullScreenImageActivity activity;

    public FullScreenImageContent(Bitmap bitmap, FullScreenImageActivity activity, int mode) {
        this.mode = mode;
        this.bitmap = bitmap;
        this.activity = activity;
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
                } else if (bitmap != null) {
                    ImageViewer.content(bitmap, composer, 0);
                } else {
                    // A null bitmap leaves nothing to show, so the screen closes instead of
                    // drawing empty content.
                    activity.finish();
                }
                return UnitValue.INSTANCE;
            }
            default -> {
                composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTheme.content(N0.k_2.d(-1670409961, new FullScreenImageContent(bitmap, activity, 0), composer), composer, 6);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
