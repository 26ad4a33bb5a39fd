// Plain stand-in for internals of Jetpack Compose ui graphics (colour copies with another alpha)
// that only merged library cases reference; never reached by a job.
package app.color

object Colors {
    /** The packed colour with [alpha]; the colour itself here. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = color
}
