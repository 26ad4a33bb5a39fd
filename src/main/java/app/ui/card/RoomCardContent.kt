package app.ui.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.RoomType
import app.theme.AppTheme

/**
 * The body of a room card in the room step: the room's icon above its title. [kind] 1 is the only
 * card the room step draws.
 */
class RoomCardContent(val kind: Int, private val room: RoomType) : (Any?, Any?, Any?) -> Any? {
    /**
     * scope and changed are not read, and kind does not change what is drawn; the column is
     * emitted on every call.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as F0.o_2
        Column(modifier = Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // A null content description marks the icon as decoration; the title below names the
            // room.
            C0.S_2.a(h1.c_2.s(room.iconRes, c, 0), null, Modifier.size(40.dp), AppTheme.colors(c).contentColor, c, 48, 0)
            Spacer(Modifier.height(6.dp))
            Text(stringResource(room.titleRes), color = AppTheme.colors().textColor)
        }
        return Unit
    }
}
