package com.mineto.wallpaper.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A horizontal hue bar (0 to 360 degrees, left to right). Dragging along it hands the hue to
 * [listener] with `true`; [setHue] moves the thumb and hands the hue on with `false`.
 */
class HueSlider(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** Gets the hue (Float, degrees) and whether the user moved the thumb. */
    var listener: ((Any?, Any?) -> Any?)? = null

    /** The hue under the thumb, in degrees. */
    var hue = 0f
        private set

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.WHITE
    }

    fun setHue(degrees: Float) {
        hue = degrees.coerceIn(0f, 360f)
        invalidate()
        listener?.invoke(hue, false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val colors = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
        barPaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), height / 2f, height / 2f, barPaint)
        val x = hue / 360f * width
        canvas.drawCircle(x, height / 2f, height / 2f - 3f, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                hue = if (width > 0) (event.x / width * 360f).coerceIn(0f, 360f) else 0f
                invalidate()
                listener?.invoke(hue, true)
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
