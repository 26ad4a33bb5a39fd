// Plain stand-in for internals of Clarity that only library cases of the dispatcher classes reference; never reached by a job.
package com.microsoft.clarity.i

import android.app.Activity

/** Clarity's lifecycle observer. */
open class r_2 {
    companion object {
        @JvmStatic
        fun a(observer: r_2, activity: Activity) {}

        @JvmStatic
        fun a(observer: r_2, callback: (Any?) -> Unit) {}

        @JvmStatic
        fun b(observer: r_2) {}
    }
}

/** Clarity's capture task. */
open class M_2 {
    companion object {
        @JvmStatic
        fun a(task: M_2) {}
    }
}
