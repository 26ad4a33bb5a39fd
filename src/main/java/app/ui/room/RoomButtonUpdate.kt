package app.ui.room

import app.model.RoomType
import app.shake.RoomButton

/** Recomposes a room card with the arguments it was last called with. */
class RoomButtonUpdate(
    private val room: RoomType,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // As in the dialog update, bit 0 of changed is set first. A composer that is not F0.o_2
        // throws.
        RoomButton(room, selected, onClick, composer as F0.o_2, F0.b_2.y(changed or 1))
        return Unit
    }
}
