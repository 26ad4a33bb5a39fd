// Plain stand-in for internals of Jetpack Compose ui (the accessibility delegate of a compose view:
// the view it measures and its pending semantics check) that only merged library cases
// reference; never reached by a job.
package semantics

/** The accessibility delegate of a compose view. */
open class LayoutOwner {
    @JvmField
    val composeView = OwnerView()

    @JvmField
    var checkScheduled: Boolean = false

    open fun checkForSemanticsChanges() {}
}

/** The compose view an accessibility delegate measures. */
open class OwnerView {
    open fun measureAndLayout(sendPointerUpdate: Boolean) {}
}
