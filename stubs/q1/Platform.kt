// Plain stand-in for Jetpack Compose (ui.platform internals: the composition locals, composition strategies, nested-scroll interop), which is a renderer and is not rebuilt: the locals are those of androidx.compose.ui.platform; the rest are plain values.
package q1

import androidx.compose.runtime.CompositionLocal

/** AndroidCompositionLocals: [a] configuration, [b] context, [f] view. */
object L_2 {
    @JvmField val a: CompositionLocal<*> = androidx.compose.ui.platform.LocalConfiguration
    @JvmField val b: CompositionLocal<*> = androidx.compose.ui.platform.LocalContext
    @JvmField val f: CompositionLocal<*> = androidx.compose.ui.platform.LocalView
}

/** CompositionLocals: [h] density. */
object f0_2 {
    @JvmField val h: CompositionLocal<*> = androidx.compose.ui.platform.LocalDensity
}

/** InspectionMode: [a] the local. */
object q0_2 {
    @JvmField val a: CompositionLocal<*> = androidx.compose.ui.platform.LocalInspectionMode
}

/** ViewCompositionStrategy values; [b] dispose with the view tree's lifecycle. */
object n0_2 {
    @JvmField val b: androidx.compose.ui.platform.ViewCompositionStrategy =
        androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}

/** Role to accessibility class name. */
object H_2 {
    @JvmStatic
    fun s(role: Int): String? = when (role) {
        0 -> "android.widget.Button"
        1 -> "android.widget.CheckBox"
        3 -> "android.widget.RadioButton"
        5 -> "android.widget.ImageView"
        6 -> "android.widget.Spinner"
        else -> null
    }
}

/** A pooling-container listener; [a] holds the disposer whose [Disposer.c] releases it. */
open class K0_2(@JvmField val a: Disposer)

/** Releases a composition held by a view. */
open class Disposer(private val release: () -> Unit) {
    fun c() = release()
}

/** NestedScrollInteropConnection of a view; nothing scrolls. */
open class v0_2(@JvmField val view: android.view.View)
