// Plain stand-in for kotlinx.serialization descriptor internals (ClassSerialDescriptorBuilder,
// SerialDescriptorImpl, the serial kinds) that only the library copies of the descriptor builders
// reference; never reached by a job.
package nc

/** ClassSerialDescriptorBuilder; `b` its element names. */
class a_2(@JvmField val serialName: String) {
    @JvmField
    val b = ArrayList<String>()
}

/** SerialDescriptorImpl; `j` its type parameter descriptors. */
class h_2(
    @JvmField val serialName: String,
    @JvmField val kind: H.e_2,
    @JvmField val elementsCount: Int,
    @JvmField val j: List<Any?>,
    @JvmField val builder: a_2,
)

/** StructureKind; `c` is CLASS. */
object j_2 {
    @JvmField
    val c = H.e_2("CLASS")
}

/** PrimitiveKind; `k` is STRING. */
object e_2 {
    @JvmField
    val k = H.e_2("STRING")
}
