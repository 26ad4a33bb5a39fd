// Plain stand-in for internals of the Facebook SDK (on-device models) that only merged library cases reference; never reached by a job.
package e6

import java.io.File

/** Download of one model file. */
open class m(@JvmField val url: String, @JvmField val file: File, @JvmField val callback: Any?) {
    /**
     * Downloads nothing and never calls back, unlike the SDK's task, which writes the file.
     */
    fun execute() {}
}
