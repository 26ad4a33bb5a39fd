// Short members of the real CoordinatorLayout as the merged copy of its insets listener in
// app.bridge calls them: `n` the last insets and `o` whether the status-bar background is drawn
// (private in CoordinatorLayout: kept here per layout); LayoutParams `a` is the real behavior.
package app.bridge

import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.util.WeakHashMap

private val lastInsets = WeakHashMap<CoordinatorLayout, Any?>()
private val drawStatusBarBackground = WeakHashMap<CoordinatorLayout, Boolean>()

var CoordinatorLayout.n: Any?
    get() = lastInsets[this]
    set(value) { lastInsets[this] = value }

/**
 * False until set; the layout's flag isn't read.
 */
var CoordinatorLayout.o: Boolean
    get() = drawStatusBarBackground[this] ?: false
    set(value) { drawStatusBarBackground[this] = value }

val CoordinatorLayout.LayoutParams.a: CoordinatorLayout.Behavior<*>? get() = behavior
