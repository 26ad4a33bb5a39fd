// Plain stand-in for internals of kotlinx.serialization (the descriptor builder block of the
// polymorphic serializer) that only merged library cases reference; never reached by a job.
package callbacks

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Adds a descriptor's elements; `kind` selects the merged block. Adds nothing. */
class BuilderLambda(@JvmField val kind: Int, @JvmField val target: Any?) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {}
}
