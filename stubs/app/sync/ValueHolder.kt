// Plain stand-in for internals of a third-party library that only merged library cases reference; never reached by a job.
package app.sync

import java.util.concurrent.atomic.AtomicReference

/** A value held by [ValueHolder]. */
open class HeldValue

/** Holds the latest [HeldValue]. */
open class ValueHolder {
    @JvmField
    val current = AtomicReference<HeldValue?>()
}
