// Plain stand-ins for internals of Jetpack Compose material (a ripple's state-layer alphas and
// default animation specs) and Material's TabLayoutMediator (the tab position it renumbers), as
// the merged copies in app.overlay use them; never reached by a job.
package app.overlay

import androidx.compose.animation.core.AnimationSpec
import com.google.android.material.tabs.TabLayout

/** The state-layer alpha of each interaction. */
open class StateAlphas(
    @JvmField val enterAlpha: Float,
    @JvmField val focusAlpha: Float,
    @JvmField val startAlpha: Float,
)

object DefaultSpecs {
    /** The spec of a change that is not animated. */
    @JvmField
    val none: AnimationSpec<Float> = AnimationSpec(0)
}

/** A tab's position (its setter is package-private in Material; not set here). */
var TabLayout.Tab.tabPosition: Int
    get() = position
    set(value) {}
