// Stand-in for an invented kotlinx.serialization descriptor name: ElementKinds.ENUM is the real
// SerialKind.ENUM.
package app.serial.descriptors

import kotlinx.serialization.descriptors.SerialKind

object ElementKinds {
    @JvmField
    val ENUM: SerialKind = SerialKind.ENUM
}
