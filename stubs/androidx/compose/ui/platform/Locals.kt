// Plain stand-in for Jetpack Compose (ui.platform: composition locals of the host, AndroidComposeView), which is a renderer and is not rebuilt: the locals answer from the composition's context and view; AndroidComposeView is a plain FrameLayout with the members merged code touches.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionLocal

/** The host's context. */
val LocalContext: CompositionLocal<Context> = CompositionLocal { it?.context ?: error("not composing") }

/** The host's configuration. */
val LocalConfiguration: CompositionLocal<Configuration> =
    CompositionLocal { it?.context?.resources?.configuration ?: error("not composing") }

/** The host's view (null when the content was set without a view). */
val LocalView: CompositionLocal<View?> = CompositionLocal { it?.view }

/** The host's density. */
val LocalDensity: CompositionLocal<M1.c_2> = CompositionLocal {
    val metrics = (it?.context ?: error("not composing")).resources.displayMetrics
    M1.DisplayDensity(metrics.density, metrics.scaledDensity / metrics.density)
}

/** Inspection (preview) mode: never. */
val LocalInspectionMode: CompositionLocal<Boolean> = CompositionLocal { false }

/** The view the real renderer composes into; here a plain layout with the members merged code touches. */
open class AndroidComposeView(context: Context) : FrameLayout(context) {
    /** Whether a hover-exit event is pending. */
    @JvmField
    var E1: Boolean = false

    /** The pending hover-exit event. */
    @JvmField
    var y1: MotionEvent? = null

    /** Dispatches a hover event; nothing handles it. */
    fun G(event: MotionEvent): Boolean = false

    /** Measures and lays out again; nothing to do. */
    fun J() {}
}
