package app.paywall

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.mineto.wallpaper.R

/**
 * Bottom sheet for entering a hex color; InputTextWatcher in mode 0 updates colorCard as a valid
 * "#RRGGBB" is typed.
 */
class ColorInputDialog : R7.k_2() {

    lateinit var colorCard: MaterialCardView
    lateinit var hexInput: TextInputEditText
    var pickerCallback: ColorPickerCallback? = null

    override fun P(savedInstanceState: Bundle?): Dialog {
        val dialog = super.P(savedInstanceState) as R7.j_2
        // Mode 0 selects which behaviour BottomSheetShowListener applies to this dialog when it is
        // shown.
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 0))
        return dialog
    }

    override fun t(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        return inflater.inflate(R.layout.color_input_dialog, container, false).apply {
            // colorCard must be set before the watcher is attached, since the watcher reads it
            // through the dialog on each edit.
            colorCard = findViewById(R.id.colorCard)
            hexInput = findViewById(R.id.hexInput)

            // The close, apply and cancel buttons share one listener class, chosen by mode 0, 2
            // and 1: apply checks the code and applies it, cancel dismisses like close.
            findViewById<View>(R.id.closeButton).setOnClickListener(ColorInputClickListener(this@ColorInputDialog, 0))

            hexInput.addTextChangedListener(InputTextWatcher(0, this@ColorInputDialog))

            findViewById<View>(R.id.applyButton).setOnClickListener(ColorInputClickListener(this@ColorInputDialog, 2))

            findViewById<View>(R.id.cancelButton).setOnClickListener(ColorInputClickListener(this@ColorInputDialog, 1))
        }
    }
}
