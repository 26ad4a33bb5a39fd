// Plain stand-in for Jetpack Compose (foundation.interaction: MutableInteractionSource), which is a renderer and is not rebuilt: it records no interactions.
package k0

/** MutableInteractionSource. */
open class j_2
