// Plain stand-in for Jetpack Compose (foundation.lazy LazyColumn, merged into H4.f_2), which is a renderer and is not rebuilt: the list content is collected and every item composed.
package H4

import androidx.compose.runtime.ComposerImpl

object f_2 {
    /** LazyColumn: [content] fills the list scope, then every item runs. */
    @JvmStatic
    fun a(
        modifier: R0.p_2, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Function1<*, *>, composer: F0.o_2, changed: Int,
    ) {
        val scope = o0.i_2()
        @Suppress("UNCHECKED_CAST")
        (content as Function1<Any?, Any?>)(scope)
        // Every item is composed; LazyColumn composes only visible ones.
        ComposerImpl.of(composer).node(0x4c617a79, modifier) { scope.b.composeAll(composer, o0.c_2.Instance) }
    }
}
