// Plain stand-in for internals of Jetpack Compose ui graphics (a brush: its shape, alpha and
// intrinsic size) that only merged library cases reference; never reached by a job.
package ui.brush

import app.core2.Shape

interface Brush {
    val value: Shape
    val alpha: Float
    val size: Long
}
