package app.ui.premium

/**
 * One answer of a single-choice survey question: [id] identifies it, [text] is its label and
 * [hasTextInput] marks the answer that takes the user's own text instead.
 */
data class SelectionOption(
    val id: String,
    val text: String,
    val hasTextInput: Boolean
)
