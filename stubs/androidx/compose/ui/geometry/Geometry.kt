// Plain stand-in for Jetpack Compose (ui.geometry), which is a renderer and is not rebuilt: plain float values.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)

    companion object {
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }

    /**
     * Compares floats by value, so 0f equals -0f here, unlike Compose, whose packed-bit compare
     * tells them apart.
     */
    override fun equals(other: Any?): Boolean =
        other is Offset && (x == other.x || x.isNaN() && other.x.isNaN()) && (y == other.y || y.isNaN() && other.y.isNaN())

    override fun hashCode(): Int = 31 * x.hashCode() + y.hashCode()
}

data class Size(val width: Float, val height: Float)

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    constructor(offset: Offset, size: Size) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
}

data class CornerRadius(val x: Float, val y: Float)

data class RoundRect(val rect: Rect, val radius: CornerRadius)
