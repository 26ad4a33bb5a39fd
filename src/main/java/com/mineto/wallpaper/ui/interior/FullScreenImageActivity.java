package com.mineto.wallpaper.ui.interior;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.interior2.FullScreenImageContent;

/**
 * Shows the bitmap placed in the static field before launch; the field is cleared when the
 * activity finishes, and kept when it is only recreated (a rotation).
 */
public final class FullScreenImageActivity extends ComponentActivity {
    public static Bitmap bitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation, so if the field is null the content gets a null image.
        Bitmap image = FullScreenImageActivity.bitmap;
        FullScreenImageContent content = new FullScreenImageContent(image, this, 1);
        ComponentActivityKt.setContent(this, null, ComposableLambdaKt.composableLambdaInstance(693273900, true, content));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the bitmap is not kept alive after the screen is gone for
        // good; a recreated screen reads it again.
        if (isFinishing()) bitmap = null;
    }
}
