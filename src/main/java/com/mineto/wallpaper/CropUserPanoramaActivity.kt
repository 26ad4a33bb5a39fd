package com.mineto.wallpaper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.analytics.Analytics
import app.core.ImageProcessingUtils
import app.paywall.EdgeToEdgeActivity

/**
 * Shows the panorama the user picked on PanoramaActivity (the "imageUri" extra), capped at 2048 px
 * on its longer side; Continue hands it to the editor through DisplayImageActivity.pendingBitmap.
 * An image that cannot be loaded is reported with a toast and the screen closes.
 */
class CropUserPanoramaActivity : EdgeToEdgeActivity() {

    /** The loaded panorama, null until it is read. */
    var panorama: Bitmap? = null

    /**
     * The screen closes from onCreate when the image cannot be loaded, so the buttons below are
     * wired only once panorama is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_user_panorama)
        Analytics.logScreen("panorama_crop")

        val bitmap = loadPanorama(imageUri())
        if (bitmap == null) {
            Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        panorama = bitmap
        findViewById<ImageView>(R.id.panoramaPreview).setImageBitmap(bitmap)
        findViewById<View>(R.id.backButton).setOnClickListener { finish() }
        findViewById<View>(R.id.continueButton).setOnClickListener { openEditor() }
    }

    /** The picked image's uri, as PanoramaActivity put it. */
    private fun imageUri(): Uri? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed overload is used, because the untyped one is deprecated there;
            // both return null when the extra is absent.
            intent.getParcelableExtra("imageUri", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("imageUri")
        }

    /** Decodes the image at [uri] in ARGB_8888 and caps it at 2048 px; null when it cannot. */
    private fun loadPanorama(uri: Uri?): Bitmap? {
        if (uri == null) return null
        return try {
            val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
            // openInputStream may return null and decodeStream returns null for data it cannot
            // decode; use closes the stream even when decoding throws.
            val decoded = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            decoded?.let { ImageProcessingUtils.downscale(it) }
        } catch (e: Exception) {
            // Any exception is logged and turned into null, so the caller shows the toast instead
            // of crashing.
            Analytics.logException(e)
            null
        }
    }

    /**
     * The bitmap is handed over through the editor's static field before the editor starts, as
     * the panorama result handler does; this screen then closes.
     */
    fun openEditor() {
        val bitmap = panorama ?: return
        Analytics.logEvent("panorama_cropped", null)
        // This must be set before startActivity, because the editor's onCreate reads it and closes
        // when it is null or recycled.
        DisplayImageActivity.pendingBitmap = bitmap
        startActivity(Intent(this, DisplayImageActivity::class.java))
        finish()
    }
}
