// Plain stand-ins for kotlinx.serialization internals (EnumSerializer, EnumDescriptor,
// PluginGeneratedSerialDescriptor) that only merged library cases reference; never reached by
// a job.
package app.serial.internal

/** An enum serializer; `values` its constants. */
class EnumTypeSerializer(@JvmField val values: Array<out Enum<*>>)

typealias GeneratedDescriptor = serialinternal.PluginDescriptor

/** An enum descriptor (a plugin descriptor of the enum's constant names). */
class EnumTypeDescriptor(serialName: String, elementsCount: Int) : serialinternal.PluginDescriptor(serialName, null, elementsCount)
