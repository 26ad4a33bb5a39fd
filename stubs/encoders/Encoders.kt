// Plain stand-in for internals of Firebase encoders that only merged library cases reference; never reached by a job.
package encoders

import java.io.IOException

/** Failure while encoding a value. */
class EncodingException : RuntimeException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable?) : super(message, cause)
}

/** Names one field of an encoded object. */
class FieldDescriptor(@JvmField val name: String)

/** Writes an object's fields into an [ObjectEncoderContext]. */
interface ObjectEncoder {
    @Throws(IOException::class)
    fun encode(obj: Any?, context: Any?)
}

/** Writes a bare value into a [ValueEncoderContext]. */
interface ValueEncoderBase {
    @Throws(IOException::class)
    fun encode(obj: Any?, context: Any?)
}

/** Receives the fields of one encoded object. */
interface ObjectEncoderContext {
    @Throws(IOException::class)
    fun add(field: FieldDescriptor, value: Int): ObjectEncoderContext

    @Throws(IOException::class)
    fun add(field: FieldDescriptor, value: Boolean): ObjectEncoderContext

    @Throws(IOException::class)
    fun add(field: FieldDescriptor, value: Any?): ObjectEncoderContext

    @Throws(IOException::class)
    fun add(field: FieldDescriptor, value: Long): ObjectEncoderContext

    @Throws(IOException::class)
    fun add(field: FieldDescriptor, value: Double): ObjectEncoderContext
}

/** Receives one encoded value. */
interface ValueEncoderContext {
    @Throws(IOException::class)
    fun value(value: Boolean): ValueEncoderContext

    @Throws(IOException::class)
    fun value(value: String?): ValueEncoderContext
}
