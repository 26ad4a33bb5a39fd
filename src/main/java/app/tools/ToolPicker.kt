package app.tools

import composer.ComposerState

/** The editor's tool picker, as the tool bar's composable calls it. */
object ToolPicker {
    /**
     * The card of the six paint tools (app.ads.util.ListUtils.DrawingToolSelector): [selected]
     * is highlighted and a tap calls [onSelect] with the tool's index.
     */
    @JvmStatic
    fun show(selected: Int, changed: Int, c: F0.o_2, onSelect: (Int) -> Unit) =
        app.ads.util.ListUtils.DrawingToolSelector(selected, changed, c as ComposerState, onSelect)
}
