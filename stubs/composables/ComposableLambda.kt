// Plain stand-in for Jetpack Compose (ComposableLambdaImpl, under the renamed name composables.ComposableLambda), which is a renderer and is not rebuilt: the runtime's composable lambda, as a class Java can construct.
package composables

/** ComposableLambdaImpl under this name: (block, tracked, key). */
open class ComposableLambda(block: Any, tracked: Boolean, key: Int) : N0.e_2(block, tracked, key)
