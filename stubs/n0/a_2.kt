// Plain stand-in for Jetpack Compose (foundation.layout's argument-check helper), which is a renderer and is not rebuilt: it throws the IllegalArgumentException its callers expect.
package n0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
