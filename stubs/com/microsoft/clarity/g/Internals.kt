// Plain stand-in for internals of Clarity that only library cases of the dispatcher classes reference; never reached by a job.
package com.microsoft.clarity.g

/** Clarity's background-task helper. */
object T_2 {
    @JvmStatic
    fun b(block: Any?, onError: Any?, onDone: Any?) {}
}

/** Clarity's upload task. */
open class J_2 {
    companion object {
        @JvmStatic
        fun a(task: J_2) {}
    }
}
