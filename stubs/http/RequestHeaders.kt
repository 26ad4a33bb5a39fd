// Plain stand-in for internals of Ktor (the header fields of a request builder) that only merged
// library cases reference; never reached by a job.
package http

open class RequestHeaders {
    @JvmField
    val fields: Map<String, List<String>> = emptyMap()
}
