// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package W2

/** Renderer capabilities. */
object e_2 {
    @JvmStatic
    fun b(format: Int, adaptive: Int, tunneling: Int, hardware: Int): Int = format or adaptive or tunneling or hardware
}

/** Player implementation. */
open class C_2 {
    @JvmField var H: Int = 0
    @JvmField var I: Boolean = false
    @JvmField var y: Long = 0L
    @JvmField var o1: PlaybackInfo = PlaybackInfo()
    @JvmField var p: Period = Period()
    @JvmField var W0: Renderers = Renderers()
    fun R(): Timeline = Timeline()
    fun O(): Int = 0
    fun p0() {}
    fun Y(): Boolean = false
    fun P(): Long = 0L
    fun getWindowDurationUs(): Long = -9223372036854775807L
    fun X(): Any? = null
    fun j0(parameters: Any?) {}

    /** Timeline. */
    open class Timeline {
        fun p(): Boolean = true
        fun e(windowIndex: Int, repeatMode: Int, shuffle: Boolean): Int = -1
        fun k(windowIndex: Int, repeatMode: Int, shuffle: Boolean): Int = -1
        fun g(uid: Any?, period: Period): Period = period
        fun m(windowIndex: Int, window: P2.T_2?, position: Long): P2.T_2 = window ?: P2.T_2()
    }

    /** Playback info. */
    open class PlaybackInfo {
        @JvmField var a: Timeline = Timeline()
        @JvmField var b: PeriodId = PeriodId()
    }

    /** Media period id. */
    open class PeriodId {
        @JvmField var a: Any? = null
        @JvmField var b: Int = 0
        @JvmField var c: Int = 0
    }

    /** Timeline period. */
    open class Period {
        fun a(adGroup: Int, adIndex: Int): Long = 0L
    }

    /** Enabled renderers. */
    open class Renderers {
        @JvmField var a: Flags = Flags()
    }

    /** Renderer flags. */
    open class Flags {
        @JvmField var a: android.util.SparseBooleanArray = android.util.SparseBooleanArray()
    }
}

/** Player event holder. */
open class z_2 {
    @JvmField var a: State = State()

    /** Player state. */
    open class State {
        @JvmField var X0: Any? = null
    }
}

/** Track selector parameters. */
open class f_2 {
    @JvmField var h: Int = 0
    @JvmField var f: Int = 0
}
