// Plain stand-in for Jetpack Compose (runtime: composable lambda factory), which is a renderer and is not rebuilt: it wraps the block in the runtime's composable lambda.
package androidx.compose.runtime.internal

import N0.e_2

/** ComposableLambdaKt under its class name, so Java and Kotlin callers reach it alike. */
object ComposableLambdaKt {
    @JvmStatic
    fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): e_2 = e_2(block, tracked, key)
}
