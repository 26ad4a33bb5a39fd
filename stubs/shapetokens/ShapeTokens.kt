// Plain stand-in for Jetpack Compose (material3 shape tokens, under the renamed name shapetokens.ShapeTokens), which is a renderer and is not rebuilt: a plain shape value.
package shapetokens

object ShapeTokens {
    @JvmField
    val standard: androidx.compose.foundation.shape.RoundedCornerShape = t0.e_2.a(12f)
}
