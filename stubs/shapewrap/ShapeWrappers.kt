// Plain stand-in for internals of a library (wrapped shapes and the adapter of other shapes in a
// flattened shape list) that only merged library cases reference; never reached by a job.
package shapewrap

import shapes.ShapeNode

/** A shape wrapping another. */
open class WrappedShape : ShapeNode() {
    @JvmField
    val inner: Any? = null
}

/** Adapts a shape for the flattened list. */
class ShapeAdapter(@JvmField val shape: ShapeNode)
