// Plain stand-in for Jetpack Compose (animation: AnimatedContent, AnimatedVisibility), which is a renderer and is not rebuilt: transitions end at once; AnimatedContent shows its target state, AnimatedVisibility shows its content while visible. Content blocks are cast with Class.cast: a composable lambda implements several arities, which Kotlin's function-arity check of `as` rejects.
package androidx.compose.animation

import androidx.compose.runtime.ComposerImpl

/** AnimatedContentKt: [b] AnimatedContent. */
object a_2 {
    @JvmStatic
    fun b(
        targetState: Any?, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, label: String?,
        contentKey: Any?, content: Any?, composer: F0.o_2, changed: Int, mask: Int,
    ) {
        ComposerImpl.of(composer).node(0x416e4374, modifier) {
            ComposerImpl.of(composer).group(targetState.hashCode()) {
                @Suppress("UNCHECKED_CAST")
                (Function4::class.java as Class<Function4<Any?, Any?, Any?, Any?, Any?>>).cast(content)(e0.j_2.Instance, targetState, composer, 0)
            }
        }
    }
}

/** AnimatedVisibilityKt: [b] AnimatedVisibility. */
object b_2 {
    @JvmStatic
    fun b(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: F0.o_2, changed: Int) {
        ComposerImpl.of(composer).node(0x416e5669, modifier) {
            @Suppress("UNCHECKED_CAST")
            if (visible) (Function3::class.java as Class<Function3<Any?, Any?, Any?, Any?>>).cast(content)(e0.u_2.Instance, composer, 0)
        }
    }
}
