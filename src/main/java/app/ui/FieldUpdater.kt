package app.ui

/**
 * Writes edited text into [viewModel]: mode 0 updates the result state,
 * any other mode updates the query state.
 */
class FieldUpdater(
    val viewModel: StatusViewModel,
    val imageId: Int
) : (String) -> Unit {
    /**
     * Any imageId other than 0 writes to the query state, so only 0 selects the result state.
     */
    override fun invoke(newName: String) {
        when (imageId) {
            0 -> viewModel.resultState.i(null, newName)
            else -> viewModel.queryState.i(null, newName)
        }
    }
}
