/*
 * Shows a bitmap through imageMatrix, and in drawing modes turns single-finger touches into points
 * stored twice: rawPoints in view pixels and points mapped through inverseMatrix into bitmap
 * pixels. The integer mode picks what a stroke does. Mode 0 only feeds the pinch and gesture
 * detectors. Modes ±1 draw a freehand line that is dropped when the finger lifts, and -3 cuts the
 * stroke's smoothed path out of the bitmap's pixels. Other nonzero modes keep their points
 * reordered by ListUtils.rebuild, and ±2 draws them as circles. The listener gets the
 * bitmap-coordinate points after each stroke and each undo, while the companion functions read the
 * matrix of the canvas passed to them for zoom, pan limits and centring.
 */
package com.mineto.wallpaper.components.canvas

import app.util.ListUtils
import app.core.CanvasPoint
import app.gesture.CanvasTapListener
import app.gesture.GestureListener
import app.gesture.ScaleListener
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import java.util.Stack
import kotlin.math.abs
import kotlin.math.sqrt
import org.opencv.core.Point

class CustomCanvas(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Listener that receives the current point list after a stroke ends or a point is undone.
     */

    var listener: CanvasTapListener? = null
    /**
     * Changing to a different mode after an undo empties undoStack, the same rule addPoint and
     * ACTION_DOWN apply. Setting the same value keeps the stack, and every set redraws so the
     * overlay matches the mode.
     */
    var mode = 0
        set(value) {
            if (field != value && historyReset) {
                undoStack.clear()
                historyReset = false
            }
            field = value
            invalidate()
        }

    // Core bitmap and view state
    var bitmap: Bitmap? = null
    /**
     * Cached view size, filled by onSizeChanged or by the deferred block in setImage.
     * fitImageToView and the companion functions treat 0 as not yet laid out.
     */
    var viewWidth = 0
    var viewHeight = 0

    // Gesture states
    var multiTouch = false
    /**
     * Stays true from the first two-finger event until the next ACTION_DOWN, so moves of the
     * finger left after a pinch add no points.
     */
    var wasMultiTouch = false
    /**
     * When set, the next ACTION_UP or ACTION_CANCEL refits the image to the view and clears the
     * flag.
     */
    var scaleResetPending = false

    // Drawing & history
    var showCursor = false
    /**
     * True after an undo until the next point, stroke start in a drawing mode or mode change, each
     * of which empties undoStack first.
     */
    var historyReset = false
    var eraserRadius: Float = 40f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Parallel lists, one entry per touch at the same index: rawPoints in view pixels, points in
     * bitmap pixels. undo does nothing when their sizes differ.
     */
    var rawPoints = mutableListOf<Point>()
    var points = mutableListOf<Point>()
    /**
     * Each entry is the raw and bitmap pair removed by one undo.
     */
    val undoStack = Stack<Array<Point>>()

    // Paints
    val strokePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 6f
        color = Color.BLUE
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
    }

    val fillPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
    }


    /**
     * Translucent preview of the eraser stroke; its width is set from eraserRadius in onDraw
     * before each segment.
     */
    val eraserPaint = Paint().apply {
        isAntiAlias = true
        color = Color.BLUE
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        alpha = 120
        // transparency
    }

    // Matrix
    val imageMatrix = Matrix()
    /**
     * Gives the getter the JVM name getCanvasInverseMatrix, which is the name Java callers see.
     */
    @get:JvmName("getCanvasInverseMatrix")
    val inverseMatrix = Matrix()
    /**
     * Zoom last set by setImage or fitImageToView. A pending refit on ACTION_UP sets it to
     * minScale before refitting.
     */
    var scale = 1f
    val tempMatrix = Matrix()

    // Zoom constraints
    val minScale = 1f
    val maxScale = 10f
    val cursorRatio = 0.8f

    // Gesture detectors
    val scaleDetector: ScaleGestureDetector
    val gestureDetector: GestureDetector

    /**
     * Each detector gets a listener built with this canvas, and onTouchEvent feeds both every
     * event before its own handling.
     */
    init {
        val context1 = context
        val listener1 = ScaleListener(this)
        scaleDetector = ScaleGestureDetector(context1, listener1)
        gestureDetector = GestureDetector(
            context1,
            GestureListener(0, this)
        ) // Pass 'this' CustomCanvas to gestureDetector
    }

    /**
     * Keeps a mutable ARGB_8888 copy, because the eraser draws into it through a Canvas, and
     * recycles the bitmap held before. A null or recycled argument leaves everything unchanged.
     * With reset, the matrix is set to identity at once, and the fit runs in post after layout,
     * using width and height if onSizeChanged has not yet filled the cached size.
     */
    fun setImage(bitmap: Bitmap?, reset: Boolean) {
        if (bitmap == null || bitmap.isRecycled) return
        this.bitmap?.recycle()
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

        val mat = imageMatrix
        if (reset) {
            mat.reset()
            scale = 1f
            // Fit once the view has its size
            post {
                if (viewWidth == 0) viewWidth = width
                if (viewHeight == 0) viewHeight = height
                fitImageToView()
            }
        }

        // Without reset the current pan and zoom are kept. The inverse is refreshed so addPoint
        // maps touches against the matrix as it is now.
        mat.invert(inverseMatrix)
        invalidate()
    }

    /**
     * Undo logic:
     * 1. Removes the last point from both lists and pushes the pair onto the undo stack.
     * 2. In mode 2 or -2, puts both points and rawPoints back in polygon (hull) order.
     * 3. Notifies the listener with the remaining points.
     */
    fun undo() {
        // Pairs are removed together, so both lists must have the same length and at least one
        // entry.
        if ((rawPoints.isEmpty() && points.isEmpty()) || rawPoints.size != points.size) {
            // Early return if the lists are either empty or mismatched in size
            return
        }
        val pointPair = arrayOf(
            rawPoints.removeAt(rawPoints.size - 1),
            points.removeAt(points.size - 1)
        ).apply { undoStack.push(this) } // Add removed points to the undo stack

        if (abs(mode) == 2) {
            // Hull order again in mode 2 or -2
            rawPoints = ListUtils.rebuild(rawPoints)
            points = ListUtils.rebuild(points)
        }

        // The listener gets bitmap coordinates, the same list getPointList returns.
        val scaledPoints = points.map { CanvasPoint(it.x.toFloat(), it.y.toFloat()) }
        // Notify listener, if exists, with the remaining points
        listener?.onCanvasMoved(scaledPoints)
        historyReset = true // Mark that an undo action occurred, so next draw resets history
        invalidate()
    }

    /** Shows [bitmap] (see [setImage]). */
    fun setBitmap(bitmap: Bitmap?, reset: Boolean) = setImage(bitmap, reset)

    /** Sets [eraserRadius] from a whole number of pixels. */
    fun setEraserRadius(radius: Int) {
        eraserRadius = radius.toFloat()
    }

    fun getPointCount() = points.size

    fun getPointList(): List<CanvasPoint> {
        return points.map { CanvasPoint(it.x.toFloat(), it.y.toFloat()) }
    }

    fun clearPoints() {
        rawPoints.clear()
        points.clear()
        invalidate()
    }

    /**
     * Example: imageMatrix scales by 2 and translates by (-500, 0), and a touch lands at (300,
     * 400). rawPoints gets (300, 400) and points gets ((300+500)/2, 400/2) = (400, 200). No redraw
     * happens here; onTouchEvent invalidates afterwards.
     */
    fun addPoint(ex: Float, ey: Float) {
        // Reset redo history after an undo
        if (historyReset) {
            undoStack.clear()
            historyReset = false
        }
        val pts = floatArrayOf(ex, ey)
        inverseMatrix.mapPoints(pts)
        val screenPoint = Point(pts[0].toDouble(), pts[1].toDouble())
        val rawPoint =
            Point(ex.toDouble(), ey.toDouble())
        rawPoints.add(rawPoint)
        points.add(screenPoint)
    }

    /**
     * Does nothing until there is a live bitmap and a laid-out view. Replaces any pan or zoom with
     * a centred cover fit.
     */
    fun fitImageToView() {
        val bmp = bitmap ?: return
        if (bmp.isRecycled || viewWidth <= 0 || viewHeight <= 0) return

        val mat = imageMatrix
        mat.reset()

        val scaleX = viewWidth.toFloat() / bmp.width
        val scaleY = viewHeight.toFloat() / bmp.height
        // Cover the view with the larger ratio, never below minScale
        scale =
            maxOf(scaleX, scaleY)
        // Example: a 4000×3000 bitmap in a 1000×2000 view gives ratios 0.25 and 0.667. The larger
        // ratio is 0.667, and minScale lifts it to 1, so the image shows at natural size, centred
        // and cropped.
        scale = maxOf(scale, minScale)

        // A negative offset crops equally on both sides. For example, a 1000×1000 bitmap at scale
        // 2 in a 1000×2000 view shifts x by (1000−2000)/2 = −500.
        mat.postScale(scale, scale)
        mat.postTranslate(
            (viewWidth - bmp.width * scale) / 2f,
            (viewHeight - bmp.height * scale) / 2f
        )

        mat.invert(inverseMatrix)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every size change refits, so pan and zoom are reset on resize.
        viewWidth = w
        viewHeight = h
        fitImageToView()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // pointerCount includes every finger in this event, even one being lifted.
        multiTouch = event.pointerCount >= 2
        if (multiTouch) wasMultiTouch = true

        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Reset multi touch flag as fresh touch started
            wasMultiTouch = false
            // Starting a stroke in a drawing mode after an undo discards the undo stack before the
            // first point is added.
            if (mode != 0) {
                if (historyReset) {
                    undoStack.clear()
                    historyReset = false
                }
            }

        }

        // Both detectors see every event, including the ones that also add points below.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (mode != 0 && !multiTouch) addPoint(event.x, event.y)

            MotionEvent.ACTION_MOVE -> {
                // Moves are ignored while two fingers are down, after any pinch in this gesture,
                // and while the scale detector is mid-gesture.
                if (mode != 0 && !multiTouch && !wasMultiTouch) {
                    if (!scaleDetector.isInProgress) {
                        addPoint(event.x, event.y)
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                multiTouch = false

                if (scaleResetPending) {
                    scale = minScale
                    fitImageToView()
                    scaleResetPending = false
                }


                if (mode != 0) {
                    // Modes other than ±1 and -3 keep their points and put both lists in hull order
                    // on every stroke end, so the corners make a simple polygon whatever order they
                    // were tapped in; undo in mode ±2 orders them again after the removal.
                    if (abs(mode) != 1 && mode != -3) {
                        rawPoints = ListUtils.rebuild(rawPoints)
                        points = ListUtils.rebuild(points)
                    }

                    // If Eraser is active, erase pixels on bitmap

                    if (mode == -3) {
                        // CLEAR mode makes covered pixels transparent. The path is drawn with no
                        // matrix, so the width eraserRadius * 2 is in bitmap pixels: radius 40
                        // erases an 80-pixel band whatever the zoom.
                        val eraserBitmapPaint = Paint().apply {
                            color = Color.TRANSPARENT
                            style = Paint.Style.STROKE
                            strokeWidth = eraserRadius * 2 // bitmap scale
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                            strokeCap = Paint.Cap.ROUND
                            strokeJoin = Paint.Join.ROUND
                        }

                        // Draw smoothed eraser path into temporary Path
                        val erasePath = Path()
                        // points are in bitmap coordinates, so the erase path lines up with the
                        // image however it is zoomed or panned.
                        if (points.isNotEmpty()) {

                            // Smooth points with a moving average over neighbouring points

                            val smoothedPoints = points.mapIndexed { i, _ ->
                                val window = 2
                                // A window of 2 averages up to five points centred on i, and fewer
                                // near the ends. Example: x values 0, 10, 20, 30, 40 give 10 at
                                // i=0, 20 at i=2 and 30 at i=4, so the ends are pulled inward.
                                val start = (i - window).coerceAtLeast(0)
                                val end = (i + window).coerceAtMost(points.size - 1)
                                val subList = (start..end).mapNotNull { points.getOrNull(it) }
                                val avgX = subList.sumOf { it.x } / subList.size
                                val avgY = subList.sumOf { it.y } / subList.size
                                Point(avgX, avgY)
                            }

                            // Build the path through the smoothed points
                            val first = smoothedPoints[0]
                            erasePath.moveTo(first.x.toFloat(), first.y.toFloat())

                            for (i in 1 until smoothedPoints.size) {
                                val curr = smoothedPoints[i]
                                erasePath.lineTo(curr.x.toFloat(), curr.y.toFloat())
                            }

                            // The erase changes the bitmap itself, so undo, which only edits the
                            // point lists, does not bring the pixels back.
                            bitmap?.let { bmp ->
                                if (bmp.isRecycled) return@let
                                val canvasBmp = Canvas(bmp)
                                canvasBmp.drawPath(erasePath, eraserBitmapPaint)
                            }
                        }
                    }
                    // Sent for every nonzero mode after the reordering, so in modes ±1 and -3 the
                    // listener sees the stroke just before it is cleared.
                    listener?.onCanvasMoved(getPointList())
                }
                // Strokes in these modes last only until the finger lifts.
                if (abs(mode) == 1 || mode == -3) {
                    rawPoints.clear()
                    points.clear()
                    invalidate()
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // ACTION_POINTER_UP still counts the finger being lifted, hence the minus one.
                // multiTouch drops once one finger is left, but wasMultiTouch stays set.
                val remaining = event.pointerCount - 1
                if (remaining <= 1) {
                    multiTouch = false
                }
            }
        }

        invalidate()
        // Runs on every event, so click listeners are told about each touch event, not just taps.
        super.performClick()
        // Returning true keeps the view receiving the rest of the gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // --- Draw zoomable bitmap ---
        val bitmapSaveCount = canvas.save()
        canvas.concat(imageMatrix)

        try {
            bitmap?.let { bmp ->
                if (!bmp.isRecycled) {
                    // Clears the canvas to transparent before the bitmap is drawn.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                    canvas.drawBitmap(bmp, 0f, 0f, null)
                }
            }
        } finally {
            canvas.restoreToCount(bitmapSaveCount)
        }

        // In eraser mode, show the eraser cursor at the view center
        if (mode == -3 && showCursor) {
            // Radius 0.7 × eraserRadius in view pixels, not affected by zoom.
            canvas.drawCircle(
                width / 2f,
                height / 2f,
                eraserRadius * 0.7f,
                fillPaint
            )
        }

        // Draw / Preview overlay
        val overlaySaveCount = canvas.save()
        canvas.concat(imageMatrix)
        try {
            // The early return still passes through finally, which restores the canvas.
            if (points.isEmpty()) return
            when {
                abs(mode) == 1 || mode == -3 -> {
                    for (i in 0 until points.size - 1) {
                        val p1 = points[i]
                        val p2 = points[i + 1]
                        when {
                            abs(mode) == 1 -> {
                                canvas.drawLine(
                                    p1.x.toFloat(),
                                    p1.y.toFloat(),
                                    p2.x.toFloat(),
                                    p2.y.toFloat(),
                                    strokePaint
                                )
                            }
                            mode == -3 -> {
                                // Preview width equals eraserRadius in bitmap units. At zoom 2 it
                                // shows twice as wide on screen.
                                eraserPaint.strokeWidth = eraserRadius

                                canvas.drawLine(
                                    p1.x.toFloat(),
                                    p1.y.toFloat(),
                                    p2.x.toFloat(),
                                    p2.y.toFloat(),
                                    eraserPaint
                                )

                            }
                        }
                    }

                    if (points.isNotEmpty()) {
                        val lastPoint = points.last()
                        // Marker at the stroke's current end: a white dot of radius 20 in modes
                        // ±1, or a translucent circle of 0.7 × eraserRadius in mode -3.
                        val drawRadius = when {
                            mode == -3 -> eraserRadius * 0.7f
                            else -> 20f
                        }

                        canvas.drawCircle(
                            lastPoint.x.toFloat(),
                            lastPoint.y.toFloat(),
                            drawRadius,
                            if (mode == -3) eraserPaint else fillPaint
                        )
                    }


                }

                // Each kept corner is an outlined circle of radius 10. Nonzero modes outside ±1,
                // ±2 and -3 draw no overlay.
                abs(mode) == 2 -> points.forEach { canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), 10f, strokePaint) }
            }

        } finally {
            canvas.restoreToCount(overlaySaveCount)
        }

    }

    companion object {
        /**
         * Root mean square of the x scale and the y scale entries; index 4 is MSCALE_Y in the
         * row-major 3×3 values. Example: scales 2 and 2 give 2, while 1 and 3 give sqrt((1+9)/2) ≈
         * 2.236.
         */
        @JvmStatic
        fun computeScale(application: CustomCanvas, mat: Matrix): Float {
            val value = FloatArray(9)
            mat.getValues(value)
            val scaleX = value[Matrix.MSCALE_X]
            val scaleY = value[4]
            return sqrt(((scaleX * scaleX + scaleY * scaleY) / 2.0f).toDouble())
                .toFloat()
        }

        /**
         * Returns false with no live bitmap. On each axis it refuses a negative delta while the
         * scaled image's near edge is at or past the view origin, and a positive delta while its
         * far edge is at or inside the view's far side. A zero delta passes its axis. Example: a
         * 1000-px-wide bitmap at scale 2 with translateX −500 in a 1000-px view has edges at −500
         * and 1500, so both directions pass.
         */
        @JvmStatic
        fun canTranslate(canvasView: CustomCanvas, dx: Float, dy: Float): Boolean {
            val bitmapRef = canvasView.bitmap

            // If there is no image Can't translate.

            if (bitmapRef == null || bitmapRef.isRecycled) {
                return false
            }

            val values = FloatArray(9)
            canvasView.imageMatrix.getValues(values)

            val translateX = values[Matrix.MTRANS_X]
            val translateY = values[Matrix.MTRANS_Y]
            val scaleX = values[Matrix.MSCALE_X]
            val scaleY = values[Matrix.MSCALE_Y]

            val scaledWidth = bitmapRef.width * scaleX
            val scaledHeight = bitmapRef.height * scaleY

            // Horizontal check

            if (dx < 0 && translateX >= 0) return false
            if (dx > 0 && translateX + scaledWidth <= canvasView.viewWidth) return false

            // Vertical check
            if (dy < 0 && translateY >= 0) return false
            if (dy > 0 && translateY + scaledHeight <= canvasView.viewHeight) return false

            return true
        }

        /**
         * Changes only imageMatrix. On each axis, content at least as large as the view is shifted
         * just enough to close a gap at one edge, and smaller content is centred. Example: in a
         * 1000-px view, content 600 wide at transX 100 gives dx = (1000−600)/2 − 100 = 100.
         */
        @JvmStatic
        fun centerImage(canvasRef: CustomCanvas) {
            val mat = canvasRef.imageMatrix
            val bmp = canvasRef.bitmap ?: return
            if (bmp.isRecycled) return

            var dx = 0f
            var dy = 0f

            val vSize = FloatArray(9)
            mat.getValues(vSize)

            val scaleX = vSize[Matrix.MSCALE_X]
            val scaleY = vSize[Matrix.MSCALE_Y]
            val transX = vSize[Matrix.MTRANS_X]
            val transY = vSize[Matrix.MTRANS_Y]

            val width = bmp.width * scaleX
            val height = bmp.height * scaleY

            // Nothing moves before the view has a size.
            if (canvasRef.viewWidth == 0 || canvasRef.viewHeight == 0) return

            // X axis
            if (width >= canvasRef.viewWidth) {
                // A gap at the left or top is closed first; only when there is none is a gap on
                // the far side closed.
                if (transX > 0) dx = -transX
                else if (transX + width < canvasRef.viewWidth) dx = canvasRef.viewWidth - (transX + width)
            } else {
                dx = (canvasRef.viewWidth - width) / 2f - transX
            }

            // Y axis
            if (height >= canvasRef.viewHeight) {
                if (transY > 0) dy = -transY
                else if (transY + height < canvasRef.viewHeight) dy =
                    canvasRef.viewHeight - (transY + height)
            } else {
                dy = (canvasRef.viewHeight - height) / 2f - transY
            }

            // Avoid jitter: apply only if dx or dy is non-zero
            if (Math.abs(dx) > 0.5f || Math.abs(dy) > 0.5f) {
                mat.postTranslate(dx, dy)
            }
        }
    }

}
