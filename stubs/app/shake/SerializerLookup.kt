// Plain stand-in for internals of kotlinx.serialization (the serializer lookup of a class, as
// merged into app.shake) that only merged library cases reference; never reached by a job.
package app.shake

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/**
 * Always null here; kotlinx.serialization returns a serializable class's serializer.
 */
object SerializerLookup {
    /** The serializer of [type], if it has one; none here. */
    @JvmStatic
    fun serializerOrNull(type: KClass<Any>): KSerializer<*>? = null
}
