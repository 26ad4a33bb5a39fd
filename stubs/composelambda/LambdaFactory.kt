// Plain stand-in for Jetpack Compose (rememberComposableLambda, under the renamed name composelambda.LambdaFactory), which is a renderer and is not rebuilt: it makes the runtime's composable lambda.
package composelambda

object LambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any, composer: F0.o_2): N0.e_2 = N0.k_2.d(key, block, composer)
}
