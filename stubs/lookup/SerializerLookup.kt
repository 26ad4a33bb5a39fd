// Stand-in under the invented name lookup.SerializerLookup: maps its members onto the real
// kotlinx.serialization serializerOrNull lookups.
package lookup

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull

object SerializerLookup {
    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun forClass(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()

    @JvmStatic
    fun forType(module: SerializersModule, type: KType): KSerializer<*>? = module.serializerOrNull(type)
}
