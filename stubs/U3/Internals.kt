// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package U3

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

/** The player control view: [q1] is its player, [k] the settings popup. */
open class r_2(context: Context) : FrameLayout(context) {
    @JvmField
    var r1: Boolean = false

    @JvmField
    var q1: Any? = null

    @JvmField
    var f: SettingsAdapter = SettingsAdapter()

    @JvmField
    var k: PopupWindow = PopupWindow()

    @JvmField
    var z: View? = null

    @JvmField
    var g: Any? = null

    @JvmField
    var i: Any? = null

    fun k(show: Boolean) {}

    fun d(adapter: Any?, anchor: View) {}

    /** Adapter of the settings menu; [e] holds its labels. */
    open class SettingsAdapter {
        @JvmField
        var e: Array<String?> = arrayOfNulls(2)
    }
}

/** Adapter of a track selection menu of [g]. */
open class g_2(@JvmField val g: r_2)

/** A settings row holder bound to [s] inside [r]. */
open class l(@JvmField val x: r_2) {
    @JvmField
    var s: Any? = null

    @JvmField
    val r: Host = Host()

    /** The list the holder is attached to. */
    open class Host {
        val adapter: Any? = null

        fun K(holder: Any?): Int = -1
    }
}

/** Show and hide animations of the controls. */
open class w_2 {
    @JvmField
    val q = ValueAnimator()

    @JvmField
    val r = ValueAnimator()

    fun g() {}
}
