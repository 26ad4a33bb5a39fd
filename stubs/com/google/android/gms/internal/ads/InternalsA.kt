// Plain stand-in for internals of Google Mobile Ads that only R8-merged library cases reference; never reached by a job.
package com.google.android.gms.internal.ads

import java.util.concurrent.Executor

/** Audio timestamp poller of the bundled player. */
open class a0_2 {
    @JvmField var e: Long = 0L
    @JvmField var j: Long = 0L
}

/** Media event payload of the bundled player. */
open class OF

/** Background executors. */
open class ld {
    companion object {
        @JvmField val a: Background = Background()
    }

    /** Background executor. */
    open class Background : Executor {
        override fun execute(command: Runnable) {}
        fun c(task: Any?): y8.c_2 = I.l.c
    }
}

/** Ad event source. */
open class al

/** Ad request parcel. */
open class Bq {
    @JvmField var r: Boolean = false
    @JvmField var d: Extensions = Extensions()

    /** Request extensions. */
    open class Extensions {
        @JvmField var extension: Any? = null
        @JvmField var extensionString: String? = null
    }
}
