/*
 * Turns slider moves made by the user into either an eraser radius, applied at once, or a scaled
 * brush size whose follow-up DisplayImageRunnable is debounced on mainHandler.
 */
package app.paywall

import app.analytics.Analytics
import com.google.android.material.slider.Slider
import com.mineto.wallpaper.DisplayImageActivity

class SliderChangeHandler(private val activity: DisplayImageActivity) {
    fun onSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        // fromUser is true only for changes made by the user; changes set from code are ignored.
        if (fromUser) {
            if (activity.eraserMode) {
                // The radius is the slider value times ten, truncated; 2.57 gives 25.
                val eraserSize = (value * 10).toInt()
                activity.binding.canvas.setEraserRadius(eraserSize)
                activity.binding.canvas.showCursor = true
                activity.binding.canvas.invalidate()
                activity.uiHandler.removeCallbacksAndMessages(null)
                return
            }
            val handler = activity.mainHandler
            activity.scaledBrushSize = DisplayImageActivity.scaleBrushSize(value)

            // The analytics event is logged only while flag is false, which is the first brush
            // change.
            if (!activity.flag) {
                Analytics.logEvent("played_with_expand_area", null)
                activity.flag = true
            }
            // The pending callback is removed before the new one is posted, so only the last
            // change within delayMillis runs DisplayImageRunnable.
            activity.callbackRef?.let { handler.removeCallbacks(it) }
            handler.postDelayed(
                DisplayImageRunnable(activity, 1).also { activity.callbackRef = it },
                activity.delayMillis
            )
        }
    }
}
