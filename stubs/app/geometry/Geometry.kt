// Plain stand-in for internals of Jetpack Compose ui geometry (packed offsets and sizes) that only
// merged library cases reference; never reached by a job.
package app.geometry

object Mesh {
    /** Whether two packed offsets are equal. */
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = first == second
}

object Sizes {
    /** The width of a packed size; 0 here. */
    @JvmStatic
    fun width(size: Long): Float = 0f

    /** The height of a packed size; 0 here. */
    @JvmStatic
    fun height(size: Long): Float = 0f
}
