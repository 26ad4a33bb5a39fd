// Plain stand-in for internals of Firebase Analytics (measurement) that only merged library cases reference; never reached by a job.
package G7

/** Measurement service holder. */
open class r0_2 {
    @JvmField var j: q0_2 = q0_2()
    @JvmField var h: Storage = Storage()
    @JvmField var g: Config = Config()
    fun a(): Boolean = false

    /** Stored preferences. */
    open class Storage {
        @JvmField var y: Pref = Pref()
        @JvmField var z: LongPref = LongPref()
    }

    /** String preference. */
    open class Pref {
        fun p(value: String?) {}
    }

    /** Long preference. */
    open class LongPref {
        fun g(): Long = 0L
        fun h(value: Long) {}
    }

    /** Config reader. */
    open class Config {
        fun P(appId: String?, flag: Any?): Long = 0L
    }

    companion object {
        @JvmStatic
        fun k(component: Any?) {}

        @JvmStatic
        fun i(component: Any?) {}
    }
}

/** Measurement worker. */
open class q0_2 {
    fun H() {}
}

/** Measurement log. */
open class Z_2

/** Measurement flags. */
object H_2 {
    @JvmField val i0: Any = Any()
}
