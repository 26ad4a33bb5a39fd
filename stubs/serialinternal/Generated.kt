// Plain stand-ins for kotlinx.serialization plugin internals (GeneratedSerializer,
// PluginGeneratedSerialDescriptor) in the shape a hand-written copy of a generated serializer uses
// them (PollResponseSerializer; its class is @Serializable, so the real plugin serializer is the
// one used and this copy is never reached by a job). StringSerializer is the real String serializer.
package serialinternal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A generated serializer, as the copy declares it. */
interface GeneratedSerializer<T> {
    val descriptor: descriptors.SerialDescriptor

    fun serialize(encoder: jsonwriter.StreamingEncoder, value: T)

    fun deserialize(decoder: decoding.Decoder): T

    fun childSerializers(): Array<KSerializer<*>>
}

/** A plugin descriptor: a serial name and its element names (with their optional flags). */
open class PluginDescriptor(
    override val serialName: String,
    @JvmField val generatedSerializer: Any?,
    @JvmField val elementsCount: Int,
) : descriptors.SerialDescriptor {
    @JvmField
    val elementNames = ArrayList<String>()

    @JvmField
    val optionalElements = ArrayList<Boolean>()

    fun addElement(name: String, isOptional: Boolean) {
        elementNames.add(name)
        optionalElements.add(isOptional)
    }
}

@JvmField
val StringSerializer: KSerializer<String> = String.serializer()
