package app.ui.room

import app.interior2.InteriorDesignViewModel
import app.shake.RoomAnimationDialog

/** Recomposes the room step with the arguments it was last called with. */
class RoomAnimationDialogUpdate(
    private val viewModel: InteriorDesignViewModel,
    private val onDismiss: () -> Unit,
    private val enabled: Boolean,
    private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed is passed with bit 0 set through F0.b_2.y. A composer that is not F0.o_2 makes
        // the cast throw.
        RoomAnimationDialog(viewModel, onDismiss, enabled, composer as F0.o_2, F0.b_2.y(changed or 1))
        return Unit
    }
}
