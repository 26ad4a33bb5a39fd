// Stand-ins under short kotlinx.serialization internal names (the builtin serializer
// selection of SerializersKt): each builds the real public builtin serializer (c_2 list / set,
// D_2 map, Q_2 map entry / pair, p0_2 triple, i0_2 array); a0_2 and h0_2 map the class lookup and
// the builtin table onto the real API; g0_2 is a plain primitive descriptor of a library copy.
package pc

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializerOrNull

@Suppress("UNCHECKED_CAST")
private fun KSerializer<*>.any() = this as KSerializer<Any?>

/** ListSerializer (kind 0) or SetSerializer (kinds 1, 2). */
fun c_2(element: KSerializer<*>, kind: Int): KSerializer<*> =
    if (kind == 0) ListSerializer(element.any()) else SetSerializer(element.any())

/** MapSerializer (HashMap kind 0, LinkedHashMap kind 1). */
fun D_2(key: KSerializer<*>, value: KSerializer<*>, kind: Int): KSerializer<*> = MapSerializer(key.any(), value.any())

/** MapEntrySerializer (kind 0) or PairSerializer (kind 1). */
fun Q_2(first: KSerializer<*>, second: KSerializer<*>, kind: Int): KSerializer<*> =
    if (kind == 0) MapEntrySerializer(first.any(), second.any()) else PairSerializer(first.any(), second.any())

/** TripleSerializer. */
fun p0_2(first: KSerializer<*>, second: KSerializer<*>, third: KSerializer<*>): KSerializer<*> =
    TripleSerializer(first.any(), second.any(), third.any())

/** ArraySerializer of an element class. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun i0_2(elementClass: KClass<Any>, element: KSerializer<*>): KSerializer<*> = ArraySerializer(elementClass, element as KSerializer<Any>)

object a0_2 {
    /** The serializer of a class (type arguments are not looked up by this copy). */
    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun d(kClass: KClass<Any>, vararg typeArgumentSerializers: KSerializer<*>): KSerializer<*>? = kClass.serializerOrNull()

    /** The class of a type. */
    @JvmStatic
    fun h(type: KType): KClass<*> = (type.classifier as? KClass<*>) ?: Any::class

    /** The error of a class without a serializer. */
    @JvmStatic
    fun i(kClass: KClass<*>): Nothing = serializers.SerializerErrors.notRegistered(kClass)

    /** The hash code of a descriptor and its type parameters. */
    @JvmStatic
    fun e(descriptor: nc.h_2, typeParameters: List<Any?>): Int = 31 * descriptor.serialName.hashCode() + typeParameters.hashCode()
}

/** The builtin serializers by class. */
object h0_2 {
    /**
     * Only these ten types are here. The table in kotlinx.serialization also holds unsigned, array
     * and Duration serializers.
     */
    @JvmField
    val a: Map<KClass<*>, KSerializer<*>> = mapOf(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        Double::class to Double.serializer(),
        Float::class to Float.serializer(),
        Long::class to Long.serializer(),
        Int::class to Int.serializer(),
        Short::class to Short.serializer(),
        Byte::class to Byte.serializer(),
        Boolean::class to Boolean.serializer(),
        Unit::class to Unit.serializer(),
    )
}

/** A primitive descriptor of a library copy: its serial name and kind. */
class g0_2(@JvmField val serialName: String, @JvmField val kind: H.e_2)
