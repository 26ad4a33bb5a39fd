// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package nodes

/** Surface processor node of CameraX. */
open class ProcessorNode {
    fun sendOutput(edge: Any?, entry: Map.Entry<*, *>?) {}
}
