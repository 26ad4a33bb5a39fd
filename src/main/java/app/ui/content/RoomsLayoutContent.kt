package app.ui.content

import app.model.RoomType
import app.shake.RoomButton

/**
 * The invisible row under the room step's animated cards: the same cards, unselected and inert,
 * so the step takes the size the settled cards need while they fly in.
 */
class RoomsLayoutContent(private val rooms: List<*>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (room in rooms) {
            // Each element must be a RoomType or the cast throws. The empty click lambda keeps
            // these copies inert.
            RoomButton(room as RoomType, false, {}, composer as F0.o_2, 0)
        }
        return Unit
    }
}
