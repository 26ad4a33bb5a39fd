// Joins and stand-ins for invented kotlinx.serialization descriptor names: ElementDescriptor is the
// real SerialDescriptor; ElementKinds.ENUM the real SerialKind.ENUM.
package app.serial.descriptors

import kotlinx.serialization.descriptors.SerialKind

typealias ElementDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

object ElementKinds {
    @JvmField
    val ENUM: SerialKind = SerialKind.ENUM
}
