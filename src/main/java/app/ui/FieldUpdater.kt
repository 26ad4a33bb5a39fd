package app.ui

/**
 * Writes text into [viewModel]: mode 0 sets the selected answer,
 * any other mode the user's own text.
 */
class FieldUpdater(
    val viewModel: StatusViewModel,
    val mode: Int
) : (String) -> Unit {
    /**
     * Any mode other than 0 writes the own text, so only 0 sets the selected answer.
     */
    override fun invoke(text: String) {
        when (mode) {
            0 -> viewModel.selectedState.i(null, text)
            else -> viewModel.customTextState.i(null, text)
        }
    }
}
