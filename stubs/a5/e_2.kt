// Plain stand-in for internals of Firebase Remote Config that only merged library cases reference; never reached by a job.
package a5

import java.util.concurrent.Callable

/** Background step of Remote Config. */
open class e_2(kind: Int, first: Any?, second: Any?) : Callable<Any?> {
    override fun call(): Any? = null
}
