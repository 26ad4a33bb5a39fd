/*
 * Redraws the canvas from the cvImage snapshot and makes the overlay opaque.
 */
package app.paywall

import com.mineto.wallpaper.DisplayImageActivity

internal suspend fun showImage(activity: DisplayImageActivity) {
    activity.binding.canvas.setBitmap(activity.cvImage.toBitmap(), false)
    activity.binding.overlay.alpha = 1.0f
}
