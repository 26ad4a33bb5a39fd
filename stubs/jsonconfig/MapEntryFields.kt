// Plain stand-in for internals of Firebase encoders that only merged library cases reference; never reached by a job.
package jsonconfig

import encoders.FieldDescriptor

/** Field descriptors of an encoded map entry. */
object MapEntryFields {
    @JvmField
    val key = FieldDescriptor("key")

    @JvmField
    val value = FieldDescriptor("value")
}
