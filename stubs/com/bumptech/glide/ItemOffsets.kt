// Plain stand-in for internals of Glide, where R8 also moved a lazy-layout helper, that only R8-merged library cases reference; never reached by a job.
package com.bumptech.glide

/** Main-axis offsets of laid-out items. */
object ItemOffsets {
    @JvmStatic
    fun mainAxisOffset(item: Any?, density: Any?): Int = 0
}
