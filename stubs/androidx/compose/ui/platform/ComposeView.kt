// Plain stand-in for Jetpack Compose (ui.platform: ComposeView and its kin), which is a renderer and is not rebuilt: a ComposeView is a plain FrameLayout that runs its composition once on the main thread when content is set, and again when a state it read changes; its composition ends as its ViewCompositionStrategy says and starts afresh when the view is attached again; nothing is drawn.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composition
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** When a ComposeView ends its composition. */
interface ViewCompositionStrategy {
    /** When the view is detached from its window (Compose's default). */
    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy

    /** When the view tree's lifecycle is destroyed; detaching alone keeps it. */
    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy
}

/** A view hosting a composition; [composition] tells what it showed and drives clicks. */
open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var strategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
    /** Sets the content into a composition. */
    private var content: ((Composition) -> Unit)? = null
    private var current: Composition? = null

    /** The composition of this view, made on first use. */
    val composition: Composition
        get() = current ?: Composition(context, this).also { current = it }

    /** Sets content compiled as a composable lambda (composer, flags) and runs it. */
    fun setContent(content: Function2<*, *, *>) {
        // Composes at once even while detached; Compose waits until the view is attached.
        this.content = { it.setContent(content) }
        compose()
    }

    /** Sets plain content and runs it. */
    fun setContent(content: () -> Unit) {
        this.content = { it.setContent(content) }
        compose()
    }

    /** Ends the composition and its effects. */
    fun disposeComposition() = current?.dispose()

    /** Sets when the composition ends. */
    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {
        this.strategy = strategy
    }

    /** Runs the content in the composition, a new one if the last has ended. */
    private fun compose() {
        if (current?.disposed == true) current = null
        composition.observe(findViewTreeLifecycleOwner() ?: context as? LifecycleOwner)
        content?.invoke(composition)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val composition = current
        if (content != null && (composition == null || composition.disposed)) {
            compose()
        } else if (composition != null) {
            composition.observe(findViewTreeLifecycleOwner())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (strategy == ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool) current?.dispose()
    }
}
