/*
 * Reacts to the buttons of the colour input dialog. The non-closing path checks the typed text
 * against a strict hex pattern and paints colorCard with the parsed colour. When pickerCallback is
 * set, it also writes that colour into the selected palette slot and applies it through
 * DisplayImageActivity. Invalid text only triggers a toast and leaves the dialog in place.
 */
package app.paywall

import android.graphics.Color
import android.view.View
import android.widget.Toast
import app.analytics.Analytics
import app.palettes.PaletteAdapterProvider
import com.mineto.wallpaper.DisplayImageActivity
import java.util.regex.Pattern

/**
 * Handles the buttons of the colour input dialog: categories 0 and 1 dismiss it, any other
 * validates the entered hex code and applies it.
 */
class ColorInputClickListener(private val owner: ColorInputDialog, private val category: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (category == 0 || category == 1) {
            owner.S()
            return
        }
        val hex = owner.hexInput.text.toString()
        // The pattern needs a leading # and exactly six hex digits, and matches() tests the whole
        // string. So "#1a2B3c" passes, while "1A2B3C" and the eight-digit "#FF1A2B3C" are
        // rejected, which means no alpha value gets through.
        val pattern = Pattern.compile("#[0-9A-Fa-f]{6}")
        if (pattern.matcher(hex).matches()) {
            owner.colorCard.setCardBackgroundColor(Color.parseColor(hex))
            val parsedColor = Color.parseColor(hex)
            val callback = owner.pickerCallback
            if (callback != null) {
                // The callback must be a DisplayImageActivity, since it is cast without a check.
                val displayActivity = callback as DisplayImageActivity
                Analytics.logEvent("clicked_on_add_hex", null)
                val position = PaletteAdapterProvider.get().selectedPosition
                val adapter = PaletteAdapterProvider.get()
                val colors = adapter.colors as ArrayList<Int>
                // The palette entry is replaced only when the selected position lies inside the
                // list. For example, with five colours, position 4 is updated, while -1 or 5 skips
                // the update. Even then, the colour is still applied to the activity below.
                if (position in 0 until colors.size) {
                    colors[position] = parsedColor
                    adapter.selectedPosition = position
                    adapter.notifyItemChanged(position)
                }
                displayActivity.applyColor(parsedColor)
            }
            // This event is logged after every valid code, whether or not a callback was set.
            Analytics.logEvent("hex_new_color_added", null)
            owner.S()
        } else {
            Toast.makeText(owner.I(), "Invalid hex code", Toast.LENGTH_SHORT).show()
        }
    }
}
