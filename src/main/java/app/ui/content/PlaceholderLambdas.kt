package app.ui.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The default body IconLambdas holds: an empty icon-sized space, for a toolbar slot with no icon.
 */
object PlaceholderLambdas : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Both arguments are ignored, so a slot with no icon still takes the same 24 dp square.
        Spacer(Modifier.size(24.dp))
        return Unit
    }
}
