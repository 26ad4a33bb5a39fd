// Stand-ins under short Ktor form names: Qa.a_2 is the form builder of Ktor's formData
// (`a` its parts: key `a`, value `b`, headers `c`); Qa.c_2 the provider / dispose lambdas of a
// binary part (0 a packet of a byte array, 1 a copy of a source, 2 closes the source).
package Qa

import io.ktor.util.StringValues
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.copy
import kotlinx.io.Source

class a_2 {
    @JvmField
    val a = ArrayList<Part>()

    /** A form part. */
    class Part(@JvmField val a: String, @JvmField val b: Any, @JvmField val c: StringValues)
}

@Suppress("UNCHECKED_CAST")
class c_2<R>(@JvmField val kind: Int, @JvmField val value: Any) : () -> R {
    override fun invoke(): R = when (kind) {
        0 -> ByteReadPacket(value as ByteArray)
        1 -> (value as Source).copy()
        else -> (value as Source).close()
    } as R
}
