// Short-style member calls of real kotlinx.serialization classes, as the merged library
// copy in app.ads.util writes them (descriptor(), serialName(), isNullable() for the properties).
package app.ads.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

fun KSerializer<*>.descriptor(): SerialDescriptor = descriptor

fun SerialDescriptor.serialName(): String = serialName

fun SerialDescriptor.isNullable(): Boolean = isNullable
