// Plain stand-in for Jetpack Compose (ui.graphics internals: colours, brushes, shapes, graphics layer), which is a renderer and is not rebuilt: colours are their packed Long values (ARGB in the high bits), brushes and shapes are plain values, nothing is drawn.
package Y0

/** ColorKt and RectangleShape: [a] the rectangle shape, [c]/[d] a colour from an ARGB int/long. */
object k_2 {
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = object : androidx.compose.ui.graphics.Shape {}

    @JvmStatic
    fun c(argb: Int): Long = n_2.pack(argb.toLong() and 0xffffffffL)

    @JvmStatic
    fun d(argb: Long): Long = n_2.pack(argb)
}

/**
 * Color boxed: [a] is the packed value. The companion holds the named colours as packed values
 * ([b] Black, [c] DarkGray, [e] White, [f] Red, [h] Transparent) and [b] copy-with-alpha.
 */
class n_2(@JvmField val a: Long) {
    constructor(argb: Int) : this(pack(argb.toLong() and 0xffffffffL))

    /** The colour as an ARGB int. */
    fun toArgb(): Int = (a ushr 32).toInt()

    fun copy(alpha: Float): n_2 = n_2(b(a, alpha))

    override fun equals(other: Any?) = other is n_2 && other.a == a
    override fun hashCode() = a.hashCode()
    /**
     * This prints #AARRGGBB, unlike Compose's Color, which prints its red, green, blue and alpha
     * components and the colour space name.
     */
    override fun toString() = "Color(#%08X)".format(toArgb())

    companion object {
        /** The packed value of an ARGB colour (sRGB). */
        @JvmStatic
        fun pack(argb: Long): Long = (argb and 0xffffffffL) shl 32

        @JvmField val b: Long = pack(0xFF000000L)
        @JvmField val c: Long = pack(0xFF444444L)
        @JvmField val e: Long = pack(0xFFFFFFFFL)
        @JvmField val f: Long = pack(0xFFFF0000L)
        @JvmField val h: Long = 0L

        /** [color] with [alpha]. */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long {
            val argb = (color ushr 32) and 0xffffffL
            val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
            return pack((a shl 24) or argb)
        }

        val Transparent: n_2 = n_2(h)
        val Unspecified: n_2 = n_2(16L)
        val Black: n_2 = n_2(b)
        val White: n_2 = n_2(e)
    }
}

/** SolidColor brush. */
open class H_2(@JvmField val color: Long) : androidx.compose.ui.graphics.Brush()

/** LinearGradient brush from [start] to [end] (packed offsets). */
open class v_2(@JvmField val start: Long, @JvmField val end: Long, @JvmField val colors: List<*>) :
    androidx.compose.ui.graphics.Brush()

/** GraphicsLayerScope: [g] scaleX, [j] scaleY. */
open class C_2 {
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f

    fun g(value: Float) {
        scaleX = value
    }

    fun j(value: Float) {
        scaleY = value
    }
}

/** A graphics state kept by a merged helper. */
open class d_2

/** A graphics value kept by a merged helper. */
open class a_2
