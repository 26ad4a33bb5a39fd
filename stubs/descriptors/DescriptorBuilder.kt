// Plain stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder as the json module's
// copy uses it (`element(builder, name, descriptor)` records an element); only a library copy
// (JsonElementSerializer's descriptor) uses it, no job reaches it.
package descriptors

class DescriptorBuilder(@JvmField val serialName: String) {
    @JvmField
    val elementNames = ArrayList<String>()

    @JvmField
    val elementDescriptors = ArrayList<Any?>()

    companion object {
        @JvmStatic
        fun element(builder: DescriptorBuilder, name: String, descriptor: Any?) {
            // Duplicate names are kept here; kotlinx.serialization's builder throws on a name
            // already registered.
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
