/*
 * Drives a RecyclerView in one of two modes fixed by the constructor. Kind 0 shows colour swatches
 * from an ArrayList<Int> that starts empty and is exposed as colors; kind 1 shows the text labels
 * of an OptionsPicker, with a float array kept in values. f inflates the row and holder for the
 * mode, a counts colours or labels, and e binds a row, marking the one at selectedPosition.
 */
package app.paywall

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.options.OptionClickListener
import app.options.OptionViewHolder
import app.options.OptionsPicker
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.R

// kind 0: color swatches of DisplayImageActivity; kind 1: text options of an OptionsPicker
class PaletteAdapter : d4.z_2 {

    /**
     * Starts at 0, so the first row is shown as selected until something changes it.
     */
    var selectedPosition = 0
    val kind: Int
    var host: Any? = null
    val source: Any
    val values: Any

    /** The colours of the colour row (kind 0). */
    val colors: Any get() = values

    constructor(activity: DisplayImageActivity) : super() {
        kind = 0
        source = activity
        values = ArrayList<Int>()
    }

    constructor(picker: OptionsPicker, labels: Array<String>, numbers: FloatArray) : super() {
        kind = 1
        host = picker
        source = labels
        values = numbers
    }

    override fun f(parent: ViewGroup): d4.Z_2 = when (kind) {
        0 -> ColorViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_sec_color_palette, parent, false)
        )
        else -> OptionViewHolder(
            LayoutInflater.from((host as OptionsPicker).context)
                .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false)
        )
    }

    /**
     * Kind 1 counts labels, not the numbers array.
     */
    override fun a(): Int = when (kind) {
        0 -> (values as ArrayList<*>).size
        else -> (source as Array<*>).size
    }

    override fun e(holder: d4.Z_2, position: Int) {
        when (kind) {
            0 -> {
                val colorHolder = holder as ColorViewHolder
                val color = ((values as ArrayList<*>)[position] as Number).toInt()
                with(colorHolder) {
                    val context = container.context
                    // The selected swatch gets the selected_colors_cta frame; every other row is
                    // reset to transparent, which recycled holders need.
                    container.background = if (position == selectedPosition)
                        context.getDrawable(R.drawable.selected_colors_cta)
                    else
                        context.getDrawable(android.R.color.transparent)

                    // A fresh rounded drawable for each bind, with its radius from the _5dp
                    // dimension, filled with the bound colour.
                    val bg = GradientDrawable().apply {
                        setColor(color)
                        cornerRadius = context.resources.getDimension(R.dimen._5dp)
                    }
                    swatch.background = bg
                    a.setOnClickListener(ItemClickListener(this, this@PaletteAdapter, color, 0))
                }
            }
            else -> {
                val optionHolder = holder as OptionViewHolder
                val indicator = optionHolder.indicator
                val itemView = optionHolder.a
                val labels = source as Array<*>
                if (position < labels.size) {
                    optionHolder.label.text = labels[position] as String
                }
                if (position == selectedPosition) {
                    itemView.isSelected = true
                    indicator.visibility = View.VISIBLE
                } else {
                    itemView.isSelected = false
                    // INVISIBLE keeps the indicator's space, so unselected labels stay aligned
                    // with the selected one.
                    indicator.visibility = View.INVISIBLE
                }
                // The position is captured at bind time.
                itemView.setOnClickListener(OptionClickListener(this, position))
            }
        }
    }
}
