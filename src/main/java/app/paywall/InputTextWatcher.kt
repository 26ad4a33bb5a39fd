/*
 * One TextWatcher serves three text fields, and mode picks both the owner of the field and the
 * behaviour. Mode 0 recolours a ColorInputDialog card. Mode 1 pushes a typed hex code into a
 * ColorPickerFragment's picker. Any other mode enables or disables a PromoCodeActivity's apply
 * button by the length of the text. The target must be the type its mode casts to, or the first
 * callback that reads it throws ClassCastException.
 */
package app.paywall

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.card.MaterialCardView
import com.mineto.wallpaper.ui.settings.PromoCodeActivity
import java.util.regex.Pattern

class InputTextWatcher(val mode: Int, val target: Any) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0, 1 -> {}
            else -> {
                val editText: PromoCodeActivity = target as PromoCodeActivity

                // Check if input is valid
                if (s != null && s.length >= 3) {
                    // Enable button and set full opacity
                    editText.binding.applyButton.alpha = 1.0f
                    editText.binding.applyButton.isEnabled = true
                } else {
                    // Disable button and set reduced opacity
                    editText.binding.applyButton.alpha = 0.4f
                    editText.binding.applyButton.isEnabled = false
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // matches() needs the whole text to fit, so "#1A2B3C" recolours the card while
                // "1A2B3C" or "#1A2B3C0" leave it as it was. The pattern only admits forms that
                // Color.parseColor accepts.
                val regex = "#[0-9A-Fa-f]{6}"
                val pattern = Pattern.compile(regex)
                val text = s.toString()
                if (pattern.matcher(text).matches()) {
                    val cardView: MaterialCardView = (target as ColorInputDialog).colorCard
                    cardView.setCardBackgroundColor(Color.parseColor(text))
                }
            }
            1 -> {
                // Here the field holds the code without "#", which is added before parsing, so
                // "FF8800" becomes "#FF8800".
                val regex = "^[0-9A-Fa-f]{6}$"
                val pattern = Pattern.compile(regex)
                val fragment: ColorPickerFragment = target as ColorPickerFragment

                // The flag stays set while the picker takes the new colour, so a text change
                // raised during setColor is skipped here instead of feeding back into the picker.
                if (!fragment.syncingColor) {
                    val text = s.toString()
                    if (pattern.matcher(text).matches()) {  // Ensure valid hex
                        try {
                            fragment.syncingColor = true // Prevents infinite loop
                            val color = Color.parseColor("#$text")
                            fragment.colorPicker?.setColor(color)
                            fragment.syncingColor = false
                        } catch (e: IllegalArgumentException) {
                            // Invalid color format, ignore
                        }
                    }
                }
            }
        }
    }

    private fun onTextStart(start: Int, count: Int, after: Int, s: CharSequence) {
    }

    private fun onTextCount(start: Int, count: Int, after: Int, s: CharSequence) {
    }

    private fun onTextBefore(start: Int, before: Int, count: Int, s: CharSequence) {
    }

    private fun onTextEnd(start: Int, before: Int, count: Int, s: CharSequence) {
    }

    private fun onTextReplaced(start: Int, count: Int, after: Int, s: CharSequence) {
    }

    private fun onEditableChanged(editable: Editable) {
    }
}
