// Plain stand-in for Jetpack Compose (composable lambdas, under the renamed names lambdas.*, composelambda.*, composable.*), which is a renderer and is not rebuilt: they are the runtime's composable lambda.
package lambdas

import N0.e_2

/** ComposableLambdaImpl under this name. */
open class ComposableBlock(block: Any, tracked: Boolean, key: Int) : e_2(block, tracked, key)

/** rememberComposableLambda under this name. */
object ComposableBlocks {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: F0.o_2): e_2 = N0.k_2.d(key, block, composer)
}

/** ComposableLambda under this name. */
interface ComposableLambda

/** rememberComposableLambda under this name. */
object ComposableLambdas {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: F0.o_2): ComposableLambda = N0.k_2.d(key, block, composer)
}
