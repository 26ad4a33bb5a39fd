package com.mineto.wallpaper.ui.interior;

import app.paywall.CameraFragment;

import app.analytics.Analytics;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.interior2.InteriorDesignContent;
import app.interior2.InteriorDesignViewModel;
import app.interior2.NetworkChecker;

import org.opencv.core.CvException;

import app.core.ImageProcessingUtils;

public final class InteriorDesignActivity extends ComponentActivity {
    public static Bitmap pendingImage;
    public Bitmap processedBitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before any content
        // is attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        Bitmap image = InteriorDesignActivity.pendingImage;
        ImageProxy capturedImage = CameraFragment.capturedImage;
        Bitmap kept = (Bitmap) getLastCustomNonConfigurationInstance();
        // The image a recreated screen (a rotation) kept comes first, then a pending bitmap, then
        // the camera capture. If none is present a toast is shown, but the screen still opens.
        if (kept != null) {
            this.processedBitmap = kept;
        } else if (image != null) {
            try {
                // The optional image_path extra is passed on, or null when the intent does not
                // carry it.
                this.processedBitmap = ImageProcessingUtils.processBitmap(image,
                        getIntent().hasExtra("image_path") ? getIntent().getStringExtra("image_path") : null);
                // Cleared only after processing succeeds; on a CvException the image stays, so a
                // later launch can try it again.
                InteriorDesignActivity.pendingImage = null;
            } catch (CvException e) {
                Analytics.logException(e);
                Toast.makeText(this, "Failed to process image", Toast.LENGTH_SHORT).show();
            }
        } else if (capturedImage != null) {
            try {
                Bitmap bitmap = ImageProcessingUtils.processImageProxy(capturedImage);
                this.processedBitmap = bitmap;
            } catch (Exception e) {
                Analytics.logException(e);
                Toast.makeText(this, "Failed to process image, please try again", Toast.LENGTH_SHORT).show();
            } finally {
                // The proxy is read once: it is closed and dropped whether processing succeeds or
                // throws, so no later screen reads a closed frame.
                capturedImage.close();
                CameraFragment.capturedImage = null;
            }
        } else {
            Toast.makeText(this, "No image available", Toast.LENGTH_SHORT).show();
        }
        InteriorDesignViewModel viewModel = InteriorDesignViewModel.Companion.getInstance();
        // With no connection the user is warned, but the content is shown anyway.
        if (!NetworkChecker.INSTANCE.isOnline(this)) {
            Toast.makeText(this, "Internet connection is needed for interior design", Toast.LENGTH_LONG).show();
        }
        InteriorDesignContent content = new InteriorDesignContent(this, viewModel, 2);
        ComponentActivityKt.setContent(this, null, ComposableLambdaKt.composableLambdaInstance(-2018078226, true, content));
    }

    /** Keeps the processed image for the screen recreated after a configuration change. */
    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        return processedBitmap;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        pendingImage = null;
    }
}
