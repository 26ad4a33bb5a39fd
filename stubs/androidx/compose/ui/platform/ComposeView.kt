// Plain stand-in for Jetpack Compose (ui.platform: ComposeView and its kin), which is a renderer and is not rebuilt: a ComposeView is a plain FrameLayout that runs its composition once on the main thread when content is set, and again when a state it read changes; nothing is drawn.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composition
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** A view hosting a composition; [composition] tells what it showed and drives clicks. */
open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The composition of this view, made on first use. */
    val composition: Composition by lazy { Composition(context, this) }

    /** Sets content compiled as a composable lambda (composer, flags) and runs it. */
    fun setContent(content: Function2<*, *, *>) {
        observeHost()
        composition.setContent(content)
    }

    /** Sets plain content and runs it. */
    fun setContent(content: () -> Unit) {
        observeHost()
        composition.setContent(content)
    }

    /** Ends the composition and its effects. */
    fun disposeComposition() = composition.dispose()

    /** Kept for the callers; the composition always ends with the host's lifecycle. */
    fun setViewCompositionStrategy(strategy: Any?) {}

    private fun observeHost() {
        composition.observe(findViewTreeLifecycleOwner() ?: context as? LifecycleOwner)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!composition.disposed) composition.observe(findViewTreeLifecycleOwner())
    }
}
