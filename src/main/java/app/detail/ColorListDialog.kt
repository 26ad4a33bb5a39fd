package app.detail

import com.mineto.wallpaper.R
import app.paywall.ClickActionListener
import app.paywall.BottomSheetShowListener
import app.paywall.MultiActionClickListener
import sheets.SheetDialogFragment
import sheets.SheetDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

/**
 * Bottom sheet listing one row per colour, each showing a swatch and its hex code.
 */
class ColorListDialog(val colors: List<Int>) : SheetDialogFragment() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as SheetDialog
    dialog.setOnShowListener(
      BottomSheetShowListener(
        dialog,
        this,
        12
      )
    )
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val inflate = inflater.inflate(R.layout.color_list_sheet, container, false)
    val viewById = inflate.findViewById(R.id.ivCloseColors) as View
    val viewById2 = inflate.findViewById(R.id.swatchList) as LinearLayout
    viewById.setOnClickListener(
      MultiActionClickListener(
        13,
        this
      )
    )
    // Rows follow the list order; an empty list yields no rows.
    for (color: Int in this.colors) {
      val inflate2 = LayoutInflater.from(
        this.getContext()
      ).inflate(R.layout.item_color_row, viewById2, false)
      val viewById3 = inflate2.findViewById(R.id.colorSwatch) as
        MaterialCardView
      val viewById4 = inflate2.findViewById(R.id.tvHexCode) as TextView
      val viewById5 = inflate2.findViewById(R.id.copyButton) as
        MaterialCardView
      viewById3.setCardBackgroundColor(color)
      // The mask drops the alpha byte: 0xFF3366CC becomes "#3366CC".
      val format = String.format("#%06X", color.and(16777215))
      viewById4.setText(format)
      // The listener receives the same hex string that is shown.
      viewById5.setOnClickListener(ClickActionListener(2, this, format))
      viewById2.addView(inflate2)
    }
    return inflate
  }
}
