/*
 * Applies pinch zoom to a CustomCanvas by scaling imageMatrix about the gesture focus, while
 * keeping canvas.scale between cursorRatio and maxScale. Each onScale first copies imageMatrix
 * into tempMatrix, so that a zoom-out leaving too little of the image on screen can be rolled
 * back. Every branch ends by inverting imageMatrix into inverseMatrix and invalidating, which
 * keeps tap mapping consistent with the drawing.
 */
package app.gesture

import android.graphics.Matrix
import android.view.ScaleGestureDetector
import com.mineto.wallpaper.components.canvas.CustomCanvas

class ScaleListener(val canvas: CustomCanvas) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        canvas.tempMatrix.set(canvas.imageMatrix)
        // Scale is cumulative across callbacks. For example, a scale of 1.5 with a factor of 1.2
        // gives 1.8, which is accepted if it lies within both limits.
        val newScale = canvas.scale * detector.scaleFactor
        val zoomIn = detector.scaleFactor > 1f
        val cursorRatio = canvas.cursorRatio
        val maxScale = canvas.maxScale

        when {
            newScale <= maxScale && cursorRatio <= newScale -> {
                canvas.scale = newScale
                canvas.imageMatrix.postScale(
                    detector.scaleFactor,
                    detector.scaleFactor,
                    detector.focusX,
                    detector.focusY
                )
                // Below 2x the image is recentred after each step, while above that the focus
                // point alone decides placement.
                if (canvas.scale < 2.0f) {
                    CustomCanvas.centerImage(canvas)
                }
                // The visibility check runs only while zooming out below 0.8.
                if (!zoomIn && canvas.scale < 0.8f && canvas.bitmap != null && canvas.scale <= 2.0f) {
                    val values = FloatArray(9)
                    canvas.imageMatrix.getValues(values)
                    val tx = values[Matrix.MTRANS_X]
                    val ty = values[Matrix.MTRANS_Y]
                    val vW = values[Matrix.MSCALE_X] * canvas.bitmap!!.width
                    val vH = values[Matrix.MSCALE_Y] * canvas.bitmap!!.height
                    // This clips the image's on-screen rectangle, which starts at (tx, ty) with
                    // size vW by vH, to the view bounds.
                    val left = maxOf(0f, -tx)
                    val top = maxOf(0f, -ty)
                    val right = minOf(vW, canvas.viewWidth - tx)
                    val bottom = minOf(vH, canvas.viewHeight - ty)
                    val intersectionArea = (right - left) * (bottom - top)
                    val imageArea = vW * vH
                    // The zoom is rolled back when nothing is visible or less than 15% of the
                    // image shows. For example, 400x200 visible of a 1000x800 image is 10%, so the
                    // snapshot is restored and scale is recomputed from it.
                    if ((!(right > left) || !(bottom > top) || !(intersectionArea >= imageArea * 0.15f)) &&
                        canvas.bitmap != null
                    ) {
                        canvas.imageMatrix.set(canvas.tempMatrix)
                        canvas.scale = CustomCanvas.computeScale(canvas, canvas.imageMatrix)
                    }
                }
                // Marks that scale has dropped below minScale; onScaleBegin lifts it back at the
                // next pinch.
                canvas.scaleResetPending = canvas.scale < canvas.minScale
                canvas.imageMatrix.invert(canvas.inverseMatrix)
                canvas.invalidate()
                return true
            }
            newScale < cursorRatio -> {
                // Passou do mínimo — clamp ao min
                canvas.scale = cursorRatio
                // The correction brings the matrix's actual scale to the limit. For example, a
                // computed 0.5 with a cursorRatio of 0.6 gives a correction of 1.2.
                val correction = cursorRatio / CustomCanvas.computeScale(canvas, canvas.imageMatrix)
                canvas.imageMatrix.postScale(correction, correction, detector.focusX, detector.focusY)
                canvas.scaleResetPending = true
                canvas.imageMatrix.invert(canvas.inverseMatrix)
                canvas.invalidate()
                return true
            }
            else -> {
                // Passou do máximo — clamp ao max
                canvas.scale = maxScale
                // Uses the same correction as the minimum clamp, but toward maxScale, and leaves
                // scaleResetPending unchanged.
                val corr = maxScale / CustomCanvas.computeScale(canvas, canvas.imageMatrix)
                canvas.imageMatrix.postScale(corr, corr, detector.focusX, detector.focusY)
                canvas.imageMatrix.invert(canvas.inverseMatrix)
                canvas.invalidate()
                return true
            }
        }
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        if (canvas.scale < canvas.minScale) {
            canvas.scale = canvas.minScale
        }
        return true
    }
}
