package app.handlers

import app.paywall.ColorPickerFragment

/**
 * Event callbacks chosen by [kind]. Kind 5: the colour picker sheet's colour changed; the sheet
 * keeps it as its colour, shows its hex code (unless the hex field is what set it) and the shared
 * editor view model keeps it as the colour Save applies.
 */
class EventHandler(val kind: Int, val target: Any?) : (Int) -> Unit {

    override fun invoke(color: Int) {
        when (kind) {
            5 -> {
                val fragment = target as ColorPickerFragment
                fragment.selectedColor = color
                // Written on every change, including changes from the hex field, so Save applies
                // the latest colour.
                fragment.sharedViewModel.value.editedColor = color
                // While the hex field drives the picker, its text is left as typed.
                if (!fragment.syncingColor && fragment.view != null) {
                    // Raised while the text is set, so work started by this setText sees
                    // syncingColor as true.
                    fragment.syncingColor = true
                    // Only the RGB bits are shown, e.g. 0xFF12AB34 becomes "12AB34"; the alpha is
                    // dropped.
                    fragment.hexCodeInput.setText(String.format("%06X", color and 0xFFFFFF))
                    fragment.syncingColor = false
                }
            }
            else -> throw IllegalArgumentException("No event handler of kind $kind")
        }
    }
}
