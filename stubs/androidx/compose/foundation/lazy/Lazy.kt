// Plain stand-in for Jetpack Compose (foundation.lazy under its real names), which is a renderer and is not rebuilt: LazyColumn collects its items and composes every one of them.
package androidx.compose.foundation.lazy

import R0.p_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.composeNode

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)

    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit)
}

fun LazyColumn(
    modifier: p_2 = p_2,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    val scope = o0.i_2()
    scope.content()
    // Composes every item, while Compose composes only the items in view.
    composeNode(0x4c617a7a, modifier) {
        val composer = ComposerImpl.current() ?: return@composeNode
        scope.b.composeAll(composer, o0.c_2.Instance)
    }
}
