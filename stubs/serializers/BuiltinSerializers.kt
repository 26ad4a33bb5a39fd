// Stand-ins under invented kotlinx.serialization names: BuiltinSerializers maps `nullable` onto the real
// kotlinx.serialization.builtins nullable; the others are the real builtin serializers.
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object BuiltinSerializers {
    @JvmStatic
    fun nullable(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}

/** The real String serializer. */
object TextSerializer {
    @JvmField
    val instance: KSerializer<String> = String.serializer()
}

/** ListSerializer (kind 0) or SetSerializer (kind 2) of an element serializer. */
@Suppress("UNCHECKED_CAST")
fun CollectionSerializer(element: KSerializer<*>, kind: Int): KSerializer<*> =
    if (kind == 2) kotlinx.serialization.builtins.SetSerializer(element as KSerializer<Any?>)
    else kotlinx.serialization.builtins.ListSerializer(element as KSerializer<Any?>)

/** MapSerializer of a key and a value serializer. */
@Suppress("UNCHECKED_CAST")
fun KeyValueSerializer(key: KSerializer<*>, value: KSerializer<*>, kind: Int): KSerializer<*> =
    kotlinx.serialization.builtins.MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)

object SerializerErrors {
    /** The error of a class without a registered serializer. */
    @JvmStatic
    fun notRegistered(kClass: kotlin.reflect.KClass<*>): Nothing =
        throw kotlinx.serialization.SerializationException(
            "Serializer for class '${kClass.simpleName}' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
        )
}
