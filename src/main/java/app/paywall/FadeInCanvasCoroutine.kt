/*
 * Makes the canvas overlay fully opaque at once, without animating.
 */
package app.paywall

import com.mineto.wallpaper.DisplayImageActivity

internal suspend fun fadeInCanvas(activity: DisplayImageActivity) {
    activity.binding.overlay.alpha = 1.0f
}
