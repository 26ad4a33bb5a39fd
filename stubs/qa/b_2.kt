// Plain stand-in for Jetpack Compose (the app's Material theme wrapper and its colour scheme, under the name qa.b_2), which is a renderer and is not rebuilt: the wrapper runs its content; the scheme colours are plain packed values that only matter for drawing.
package qa

/** The colour scheme, packed. */
open class Scheme {
    @JvmField val primary: Long = Y0.k_2.d(0xFF000000L)
    @JvmField val secondary: Long = Y0.k_2.d(0xFF444444L)
    @JvmField val background: Long = Y0.k_2.d(0xFFFFFFFFL)
    @JvmField val surface: Long = Y0.k_2.d(0xFFFFFFFFL)
}

object b_2 {
    private val scheme = Scheme()

    /** The theme's colour scheme. */
    @JvmStatic
    fun colorScheme(composer: F0.o_2): Scheme = scheme

    /** The theme: runs [content]. */
    @JvmStatic
    fun a(content: Any?, composer: F0.o_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>)(composer, 6)
    }
}
