/*
 * Handles touch gestures for a CustomCanvas when mode is 0, and otherwise falls back to the
 * default SimpleOnGestureListener behaviour, except that mode 1 consumes double taps. A confirmed
 * single tap is mapped through the canvas's inverse matrix into image coordinates. It then drives
 * a flood fill on the hosting DisplayImageActivity's image and refreshes the canvas and its
 * panels. A scroll pans the canvas's imageMatrix and recomputes the inverse, so that later taps
 * map correctly.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import app.analytics.Analytics
import app.bridge.MultiAdapter
import app.prefs.AppContextHolder
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.components.canvas.CustomCanvas
import org.opencv.core.Point

/**
 * In mode 0, target must be a CustomCanvas, because each mode-0 branch casts it without a check.
 */
class GestureListener(val mode: Int, val target: Any?) : GestureDetector.SimpleOnGestureListener() {

    /**
     * The default onDown returns false, so mode 0 claims the down event explicitly.
     */
    override fun onDown(e: MotionEvent): Boolean = when (mode) {
        0 -> true
        else -> super.onDown(e)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = when (mode) {
        0 -> {
            val canvas = target as CustomCanvas
            // The tap is ignored, and false is returned, unless the canvas has a listener and its
            // own mode is 0.
            if (canvas.listener != null && canvas.mode == 0) {
                val pts = floatArrayOf(e.x, e.y)
                // This converts the screen tap to bitmap coordinates. For example, with
                // imageMatrix scaled by 2 and no translation, a tap at (100, 60) maps to (50, 30).
                canvas.inverseMatrix.mapPoints(pts)
                val point = Point(pts[0].toDouble(), pts[1].toDouble())
                val ox = point.x.toFloat()
                val oy = point.y.toFloat()

                val activity = (canvas.listener!! as MultiAdapter).host as DisplayImageActivity
                val sharedPref = AppContextHolder.sharedPref

                // The default of true shows the tutorial when no value has been stored yet, and
                // the tap is still processed afterwards.
                if (sharedPref.getBoolean("isExpandAreaFirstTime", true)) {
                    activity.showTutorial("expand_area", false)
                }
                // Without the decoded image, the tap only shows a toast but is still reported as
                // handled.
                if (activity.cvImage == null) {
                    Toast.makeText(activity, "Image is not ready yet. Please try again", Toast.LENGTH_SHORT).show()
                } else {
                    activity.binding.dimmableView.alpha = 1.0f
                    activity.binding.toggledView.visibility = View.GONE
                    activity.binding.brushSizeSlider.setValue(activity.defaultBrushSize)
                    // While the panel is visible, the tap only resets the views and the brush
                    // slider, and no fill happens.
                    if (!activity.panelVisible) {
                        val tapPoint = Point(ox.toDouble(), oy.toDouble())
                        activity.lastPoint = tapPoint
                        activity.cvImage.floodFillColor(tapPoint, activity.colorComponents, activity.scaledBrushSize)
                        // The canvas gets a fresh bitmap from cvImage after the fill, so the
                        // filled region becomes visible.
                        activity.binding.canvas.setBitmap(activity.cvImage.toBitmap(), false)
                        if (activity.binding.canvas.mode == 0) {
                            activity.fadeIn(activity.binding.toggledView)
                        }
                        // Modes 2 and -2 swap the polygon views and log fill and erase under
                        // separate event names.
                        if (activity.binding.canvas.mode == 2 || activity.binding.canvas.mode == -2) {
                            activity.fadeOut(activity.binding.polygonHiddenView)
                            activity.fadeIn(activity.binding.polygonFirstView)
                            activity.fadeIn(activity.binding.polygonSecondView)
                            Analytics.logEvent(
                                if (activity.binding.canvas.mode == 2) "polygon_fill_used" else "polygon_erase_used",
                                null
                            )
                        }
                        activity.updateUndoButton()
                    }
                }
                true
            } else false
        }
        else -> super.onSingleTapConfirmed(e)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = when (mode) {
        0 -> {
            val canvas = target as CustomCanvas
            // Panning only happens while multiTouch is set; otherwise the scroll is left
            // unhandled.
            if (canvas.multiTouch) {
                canvas.tempMatrix.set(canvas.imageMatrix)
                // The scroll distances point opposite to the finger's motion, so they are negated
                // to get the translation.
                var dx = -distanceX
                var dy = -distanceY
                val blockLeft = CustomCanvas.canTranslate(canvas, -dx, 0.0f)
                val blockRight = CustomCanvas.canTranslate(canvas, -dx, 0.0f)
                val blockTop = CustomCanvas.canTranslate(canvas, 0.0f, -dy)
                val blockBottom = CustomCanvas.canTranslate(canvas, 0.0f, -dy)
                // An axis is zeroed when canTranslate reports false for that direction, so the
                // image stops at its bound while the other axis can still move.
                if ((dx < 0f && !blockLeft) || (dx > 0f && !blockRight)) dx = 0f
                if ((dy < 0f && !blockTop) || (dy > 0f && !blockBottom)) dy = 0f
                canvas.imageMatrix.postTranslate(dx, dy)
                CustomCanvas.centerImage(canvas)
                // The inverse is taken after centerImage has adjusted the matrix, since tap
                // mapping depends on the final matrix.
                canvas.imageMatrix.invert(canvas.inverseMatrix)
                canvas.invalidate()
                true
            } else false
        }
        else -> super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean = when (mode) {
        1 -> {
            e.x
            e.y
            true
        }
        else -> super.onDoubleTap(e)
    }
}
