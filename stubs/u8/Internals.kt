// Plain stand-in for internals of Guava's immutable collections as bundled in Media3 that only merged library cases reference; never reached by a job.
package u8

/** Immutable list. */
open class Z_2<out T>

/** Immutable list builder. */
open class F_2<T> {
    fun a(item: T) {}
    /**
     * Always empty, while Guava's builder returns the items added.
     */
    fun n(): Z_2<T> = Z_2()

    companion object {
        @JvmStatic
        fun <T> q(): F_2<T> = F_2()
    }
}
