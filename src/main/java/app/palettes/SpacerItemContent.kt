/*
 * Draws a fixed-height spacer as a lazy-list item. smallSpacer, kind 0, is 20 dp tall;
 * largeSpacer, and any other kind, is 65 dp tall.
 */
package app.palettes

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SpacerItemContent(private val kind: Int) {
    companion object {
        @JvmField val smallSpacer = SpacerItemContent(0)
        @JvmField val largeSpacer = SpacerItemContent(1)
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(if (kind == 0) 20.dp else 65.dp))
    }
}
