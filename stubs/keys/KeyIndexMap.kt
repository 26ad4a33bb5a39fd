// Plain stand-in for internals of Jetpack Compose foundation (the key-to-index map of a lazy
// layout's nearest items) that only merged library cases reference; never reached by a job.
package keys

open class KeyIndexMap {
    /** Keys from [keysStart] on; none here. */
    @JvmField
    val keys: Array<Any?> = emptyArray()

    @JvmField
    val keysStart: Int = 0

    open fun indexOf(key: Any): Int = -1
}
