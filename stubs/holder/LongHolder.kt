// Plain stand-in for internals of a library (a mutable long box a library copy writes into) that
// only merged library cases reference; never reached by a job.
package holder

open class LongHolder {
    @JvmField
    var value: Long = 0L
}
