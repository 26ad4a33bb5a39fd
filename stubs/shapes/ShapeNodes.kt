// Plain stand-in for internals of a library (a tree of shapes that a library copy flattens:
// groups, wrapped shapes, others) that only merged library cases reference; never reached by a job.
package shapes

/** A shape in the tree. */
open class ShapeNode

/** A group of shapes. */
open class ShapeGroup : ShapeNode() {
    @JvmField
    val children: List<ShapeNode> = emptyList()
}
