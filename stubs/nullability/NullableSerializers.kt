// Stand-in under the invented name nullability.NullableSerializers: maps `wrap` onto the real
// kotlinx.serialization.builtins nullable.
package nullability

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object NullableSerializers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun wrap(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
