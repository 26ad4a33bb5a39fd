// Plain stand-in for internals of Glide, beside which a lazy-layout helper sits, that only library cases of the dispatcher classes reference; never reached by a job.
package com.bumptech.glide

/** Main-axis offsets of laid-out items. */
object ItemOffsets {
    @JvmStatic
    fun mainAxisOffset(item: Any?, density: Any?): Int = 0
}
