// Plain stand-in for Jetpack Compose (foundation internals: scroll state, border stroke, fling constants), which is a renderer and is not rebuilt: plain values, nothing scrolls or is drawn.
package g0

/** ScrollState: [c] its interaction source; [i] its saver. */
open class l0_2(@JvmField val initial: Int) {
    @JvmField
    val c: k0.j_2 = k0.j_2()

    companion object {
        @JvmField
        val i: Any = Any()
    }
}

/** The initial-value block of a remembered scroll state. */
open class Q_2(@JvmField val initial: Int, @JvmField val kind: Int) : Function0<l0_2> {
    override fun invoke(): l0_2 = l0_2(initial)
}

/** BorderStroke(width, brush). */
open class u_2(@JvmField val width: Float, @JvmField val brush: Any?) {
    constructor(width: Int, brush: Any?) : this(width.toFloat(), brush)
}

/** Fling decay constants (the spline's inflexion, the deceleration rate and the rate minus one). */
object C_2 {
    @JvmField val inflexion: Float = 0.35f
    @JvmField val decelerationRate: Float = (Math.log(0.78) / Math.log(0.9)).toFloat()
    @JvmField val decelerationRateMinusOne: Float = decelerationRate - 1f
}
