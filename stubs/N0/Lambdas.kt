// Plain stand-in for Jetpack Compose (runtime: composable lambdas), which is a renderer and is not rebuilt: a composable lambda calls its block inside a group of its key.
package N0

import F0.o_2

/**
 * ComposableLambdaImpl: [block] takes its own arguments, then the composer and the changed
 * flags; an invoke with any of those arities runs it inside a group keyed by [key].
 */
open class e_2(@JvmField var block: Any, tracked: Boolean, @JvmField val key: Int) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>, Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    private inline fun run(composer: Any?, body: () -> Any?): Any? {
        val c = composer as o_2
        c.X(key)
        try {
            return body()
        } finally {
            // The scope gets no restart block, unlike ComposableLambdaImpl.
            c.s()
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = run(p1) {
        if (Blocks.takes(block, 2)) Blocks.call(block, p1, p2) else written()
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = run(p2) {
        if (Blocks.takes(block, 3)) Blocks.call(block, p1, p2, p3) else written(p1)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = run(p3) {
        if (Blocks.takes(block, 4)) Blocks.call(block, p1, p2, p3, p4) else written(p1, p2)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = run(p4) {
        if (Blocks.takes(block, 5)) Blocks.call(block, p1, p2, p3, p4, p5) else written(p1, p2, p3)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = run(p5) {
        if (Blocks.takes(block, 6)) Blocks.call(block, p1, p2, p3, p4, p5, p6) else written(p1, p2, p3, p4)
    }

    /**
     * A block written as a plain class with an `invoke` operator (a composable compiled without
     * the plugin): its `invoke` taking the leading arguments, or none, runs under the composer.
     */
    private fun written(vararg args: Any?): Any? {
        val methods = block.javaClass.methods.filter { it.name == "invoke" }
        methods.firstOrNull { it.parameterCount == args.size }?.let { return it.invoke(block, *args) }
        methods.firstOrNull { it.parameterCount == 0 }?.let { return it.invoke(block) }
        throw IllegalArgumentException("not a composable block: ${block.javaClass.name}")
    }
}

/** rememberComposableLambda and its kin. */
object k_2 {
    /**
     * A new lambda on every call; Compose remembers one and swaps its block.
     */
    @JvmStatic
    fun d(key: Int, block: Any, composer: o_2): e_2 = e_2(block, true, key)
}
