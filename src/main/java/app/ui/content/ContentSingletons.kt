package app.ui.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared composable lambdas of the style grid: [placeholder] is the empty cell that fills up the
 * last row.
 */
object ContentSingletons {
    /**
     * All four lambda parameters are ignored; the cell always draws an empty 96 dp square.
     */
    @JvmField
    val placeholder = N0.e_2({ _: Any?, _: Any?, _: Any?, _: Any? -> Spacer(Modifier.size(96.dp)) }, false, 1405326829)
}
