package com.mineto.wallpaper.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ComposeView
import com.mineto.wallpaper.DisplayImageActivity
import app.graph.DatabaseHolder
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.room.AppDatabase
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The editor started on a photo of two areas split by a vertical edge, and the user's touches. */
object EditorHost {
    /**
     * The two halves differ strongly in every channel, so a fill stays on its own side of the
     * edge.
     */
    val LEFT = Color.parseColor("#C04030")
    val RIGHT = Color.parseColor("#3050C0")

    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("Paint", Context.MODE_PRIVATE)

    /** Starts the editor on a 100x60 photo (left half [LEFT], right half [RIGHT]) once laid out. */
    fun start(): ActivityController<DisplayImageActivity> {
        Host.startProviders()
        // A new process: the database is opened afresh on this run's files.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        RuntimeEnvironment.getApplication().deleteDatabase(DatabaseHolder.DATABASE_NAME)
        // Stored as false before the editor starts, so the flag's first-time behaviour is skipped.
        prefs.edit().putBoolean("isExpandAreaFirstTime", false).commit()
        val photo = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)
        // Columns 0 to 49 are LEFT and columns 50 to 99 are RIGHT, so the edge runs between x = 49
        // and x = 50.
        for (x in 0 until 100) for (y in 0 until 60) photo.setPixel(x, y, if (x < 50) LEFT else RIGHT)
        DisplayImageActivity.pendingBitmap = photo
        // The editor takes the photo from the static pending bitmap, not from an intent extra.
        val controller = Robolectric.buildActivity(DisplayImageActivity::class.java).setup()
        Host.idle()
        return controller
    }

    /** A finger stroke on the canvas through [points] (x, y pairs in view pixels). */
    fun DisplayImageActivity.stroke(vararg points: Float) {
        val canvas = binding.canvas
        val down = SystemClock.uptimeMillis()
        // Needs at least two pairs to end with ACTION_UP. With a single pair index 0 matches DOWN
        // first and no UP is sent.
        for (i in points.indices step 2) {
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 2 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            // Event times rise by the array index (0, 2, 4 ...), so consecutive events are 2 ms
            // apart.
            val event = MotionEvent.obtain(down, down + i, action, points[i], points[i + 1], 0)
            canvas.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /**
     * Two fingers on the canvas, down at (x1, y), (x2, y) and moved in ten steps by dx1 and dx2: a
     * pinch when they part, a pan when they move together.
     */
    fun DisplayImageActivity.twoFingers(x1: Float, x2: Float, y: Float, dx1: Float, dx2: Float) {
        val down = SystemClock.uptimeMillis()
        val fingers = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun send(time: Long, action: Int, count: Int, step: Float) {
            val at = Array(count) { MotionEvent.PointerCoords().apply { x = if (it == 0) x1 + dx1 * step else x2 + dx2 * step; this.y = y; pressure = 1f; size = 1f } }
            // The event carries two pointers, with both x and y precision set to 1.
            val event = MotionEvent.obtain(down, down + time, action, count, fingers, at, 0, 0, 1f, 1f, 0, 0, 0, 0)
            binding.canvas.dispatchTouchEvent(event)
            event.recycle()
        }
        // Puts pointer index 1 into the action, so the second finger is the one going down or up.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        send(0, MotionEvent.ACTION_DOWN, 1, 0f)
        send(10, MotionEvent.ACTION_POINTER_DOWN or second, 2, 0f)
        // Moves land at 30, 50 ... 210 ms. The last step puts each finger at its full offset (dx
        // times 1).
        for (i in 1..10) send(10L + 20 * i, MotionEvent.ACTION_MOVE, 2, i / 10f)
        send(300, MotionEvent.ACTION_POINTER_UP or second, 2, 1f)
        send(310, MotionEvent.ACTION_UP, 1, 1f)
    }

    /** A tap on the canvas, confirmed as a single tap. */
    fun DisplayImageActivity.tap(x: Float, y: Float) {
        stroke(x, y, x, y)
        // 400 ms lets the double-tap window pass, so the gesture detector confirms a single tap.
        Host.idle(400)
    }

    /** Picks the tool labelled [name] on the tool selector card. */
    fun DisplayImageActivity.tool(name: String) {
        assertTrue((binding.toolSelector as ComposeView).composition.click(name))
        Host.idle()
    }

    /**
     * Reads the canvas bitmap in bitmap pixels, not view pixels, so it can differ from stroke
     * coordinates when the view is scaled.
     */
    fun DisplayImageActivity.pixel(x: Int, y: Int) = binding.canvas.bitmap!!.getPixel(x, y)

    /** Runs the main looper until [done] holds (background work hops back to it), at most 10 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Each pass advances the looper by 10 ms and then yields, so background threads can
            // post their results back.
            Host.idle(10)
            Thread.yield()
        }
    }

    /**
     * Pure green (0xFF00FF00) passes. Neither photo half does, since LEFT has red 0xC0 and RIGHT
     * has blue 0xC0.
     */
    fun isGreen(color: Int) = Color.green(color) > 60 && Color.red(color) < 30 && Color.blue(color) < 30
}
