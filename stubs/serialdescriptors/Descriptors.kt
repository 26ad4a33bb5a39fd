// kotlinx.serialization descriptor helpers under the names a merged library copy (the
// polymorphic serializer's descriptor) uses: buildSerialDescriptor maps onto the real one (its
// builder argument named builderAction); ContextDescriptor, private in the real library, is a plain
// stand-in giving the original descriptor. Never reached by a job.
package serialdescriptors

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(InternalSerializationApi::class)
fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit,
): SerialDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) {
    builderAction(this)
}

/** A descriptor carrying the class its serializer was looked up for. */
fun ContextDescriptor(original: SerialDescriptor, context: KClass<*>): SerialDescriptor = original
