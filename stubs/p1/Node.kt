// Plain stand-in for Jetpack Compose (ui.node: the ComposeUiNode setters), which is a renderer and is not rebuilt: no layout node exists, so the setters are inert values handed to Updater.set.
package p1

/** ComposeUiNode.Companion: [b] constructor, [d] setModifier, [e] setCompositionLocalMap, [f] setMeasurePolicy, [g] setCompositeKeyHash. */
object j_2 {
    @JvmField val b: Any = Any()
    @JvmField val d: Any = Any()
    @JvmField val e: Any = Any()
    @JvmField val f: Any = Any()
    @JvmField val g: Any = Any()
}

/** The node chain of a layout node: [d] its outer coordinator. */
open class NodeChain {
    @JvmField
    val d: Any = e0_2()
}

/** LayoutNode: no node is ever made, so it is empty ([x] no semantics, [o] no children). */
open class G_2 {
    @JvmField val b: Int = 0
    @JvmField val F = NodeChain()

    fun x(): x1.Configuration? = null
    fun o(): Any = H0.b_2<G_2>()
    fun v(): Any? = null
}

/** NodeCoordinator: [U0] whether it is transparent. */
open class e0_2 {
    fun U0(): Boolean = false
}
