// Plain stand-in for androidx.core's TypefaceCompat.createFromFontInfo as a merged library
// case calls it; never reached by a job (no typeface is built).
package typeface

object TypefaceBuilder {
    @JvmStatic
    fun build(context: android.content.Context, fonts: Array<*>, style: Int): android.graphics.Typeface? = null
}
