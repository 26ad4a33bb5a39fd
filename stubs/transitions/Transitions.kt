// Plain stand-in for Jetpack Compose (animation enter/exit transitions, under the renamed names transitions.*), which is a renderer and is not rebuilt: transitions are plain values that end at once.
package transitions

/** The parts of an enter or exit transition. */
open class TransitionData(
    @JvmField val fade: Any?, @JvmField val changeSize: ChangeSize?, @JvmField val slide: Any?, @JvmField val scale: Any?,
    @JvmField val effects: Any?, mask: Int,
)

/** An expand/shrink part. */
open class ChangeSize(@JvmField val size: Any?, @JvmField val spec: Any?)

/** EnterTransition. */
open class EnterTransition(@JvmField val data: TransitionData?) {
    /**
     * Keeps one side's whole data, while Compose merges part by part with this side winning.
     */
    fun plus(other: EnterTransition): EnterTransition = EnterTransition(data ?: other.data)
}

/** ExitTransition. */
open class ExitTransition(@JvmField val data: TransitionData?) {
    fun plus(other: ExitTransition): ExitTransition = ExitTransition(data ?: other.data)
}

/** SizeTransform. */
open class SizeTransform(@JvmField val clip: Boolean)

/** ContentTransform of AnimatedContent. */
open class ContentTransform(@JvmField val targetContentEnter: EnterTransition, @JvmField val initialContentExit: ExitTransition) {
    @JvmField
    var sizeTransform: SizeTransform? = null
}

/** EnterExitTransitionKt. */
object Transitions {
    @JvmStatic fun fadeIn(spec: Any?, mask: Int) = EnterTransition(null)
    @JvmStatic fun fadeOut(spec: Any?, mask: Int) = ExitTransition(null)
    @JvmStatic fun slideIn(offset: Any?) = EnterTransition(null)
    @JvmStatic fun slideOut(offset: Any?) = ExitTransition(null)
    @JvmStatic fun slideInVertically(offset: Any?) = EnterTransition(null)
    @JvmStatic fun slideOutVertically(offset: Any?) = ExitTransition(null)
}
