// Plain stand-in for Jetpack Compose (activity-compose setContent), which is a renderer and is not rebuilt: setContent puts a ComposeView in the activity (or reuses it) and runs the composition once on the main thread.
@file:JvmName("ComponentActivityCompose")

package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

/** ComponentActivityKt under its class name, for Java callers. */
object ComponentActivityKt {
    @JvmStatic
    fun setContent(activity: ComponentActivity, parent: Any?, content: Function2<*, *, *>) {
        // parent is ignored, whereas Compose's setContent makes it the parent composition context.
        hostView(activity).setContent(content)
    }

    /** The activity's ComposeView, added as its content view when missing. */
    @JvmStatic
    fun hostView(activity: ComponentActivity): ComposeView {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        (root?.getChildAt(0) as? ComposeView)?.let { return it }
        val view = ComposeView(activity)
        activity.setContentView(view)
        return view
    }
}

/** Sets plain composable content as the activity's view and runs it. */
fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    ComponentActivityKt.hostView(this).setContent(content)
}
