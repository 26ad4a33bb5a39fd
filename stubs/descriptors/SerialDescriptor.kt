// Plain stand-in for a kotlinx.serialization descriptor as the hand-written copy of a generated
// serializer uses it (see serialinternal.GeneratedSerializer); never reached by a job.
package descriptors

interface SerialDescriptor {
    val serialName: String
}
