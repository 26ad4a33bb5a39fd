// Plain stand-in for internals of the Facebook SDK (on-device models) that only merged library cases reference; never reached by a job.
package app.callbacks

import java.io.File

/** Merged callback of a downloaded model file, selected by [kind]. */
open class FileCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : e6.l {
    /**
     * Ignores the file.
     */
    override fun b(file: File) {}
}
