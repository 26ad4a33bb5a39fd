// Plain stand-in for Jetpack Compose (animation scopes), which is a renderer and is not rebuilt: plain scope values.
package e0

/** AnimatedContentScope. */
open class j_2 {
    companion object {
        @JvmField
        val Instance = j_2()
    }
}

/** AnimatedVisibilityScope. */
open class u_2 {
    companion object {
        @JvmField
        val Instance = u_2()
    }
}
