// Joins, not stand-ins: this invented name is the real kotlinx.serialization SerializersModule.
package serialmodule

typealias SerialModule = kotlinx.serialization.modules.SerializersModule
