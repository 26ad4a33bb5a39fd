// Plain stand-in for a kotlinx.serialization Decoder / CompositeDecoder as the hand-written copy of
// a generated serializer calls it (see serialinternal.GeneratedSerializer); never reached by a job.
package decoding

import descriptors.SerialDescriptor

interface Decoder {
    fun beginStructure(descriptor: SerialDescriptor): Composite

    interface Composite {
        fun decodeElementIndex(descriptor: SerialDescriptor): Int
        fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String
        fun decodeNullableElement(descriptor: SerialDescriptor, index: Int, previousValue: Any?): Any?
        fun endStructure(descriptor: SerialDescriptor)
    }
}
