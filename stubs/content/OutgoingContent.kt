// Plain stand-in for internals of Ktor (OutgoingContent, sealed in the real library, as the merged
// Java copy of its EmptyContent extends it) that only merged library cases reference; never
// reached by a job.
package content

abstract class OutgoingContent {
    /** The body's length in bytes, if known. */
    open fun getContentLength(): Long? = null
}
