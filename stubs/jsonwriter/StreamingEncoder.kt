// Plain stand-in for a kotlinx.serialization Encoder / CompositeEncoder as the hand-written copy of
// a generated serializer calls it (see serialinternal.GeneratedSerializer); never reached by a job.
package jsonwriter

import descriptors.SerialDescriptor

interface StreamingEncoder {
    fun beginStructure(descriptor: SerialDescriptor): Composite

    interface Composite {
        fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)
        fun shouldEncodeDefaults(descriptor: SerialDescriptor): Boolean
        fun encodeNullableElement(descriptor: SerialDescriptor, index: Int, value: Any?)
        fun endStructure(descriptor: SerialDescriptor)
    }
}
