/*
 * Shows a sheet dialog listing colors, with one inflated row per color holding a swatch, its hex
 * code and a button. onCreateDialog sets a show listener on the dialog. onCreateView inflates the
 * sheet, wires the close view and builds the rows in list order.
 */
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

class ColorListDialog(val colors: List<Int>) : SheetDialogFragment() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The cast throws unless the parent class builds a SheetDialog.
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
    val sheet = inflater.inflate(R.layout.color_list_sheet, container, false)
    val closeButton = sheet.findViewById(R.id.ivCloseColors) as View
    val swatchList = sheet.findViewById(R.id.swatchList) as LinearLayout
    closeButton.setOnClickListener(
      MultiActionClickListener(
        13,
        this
      )
    )
    // An empty list leaves only the sheet and its close view.
    for (color: Int in this.colors) {
      val row = LayoutInflater.from(
        this.getContext()
      ).inflate(R.layout.item_color_row, swatchList, false)
      val swatch = row.findViewById(R.id.colorSwatch) as
        MaterialCardView
      val hexCodeText = row.findViewById(R.id.tvHexCode) as TextView
      val copyButton = row.findViewById(R.id.copyButton) as
        MaterialCardView
      swatch.setCardBackgroundColor(color)
      // Masking with 0xFFFFFF drops alpha and %06X zero-pads, so 0xFF3366CC becomes #3366CC and
      // 0xFF0000FF becomes #0000FF.
      val hexCode = String.format("#%06X", color.and(16777215))
      hexCodeText.setText(hexCode)
      // The listener gets the same text that is shown in the row.
      copyButton.setOnClickListener(ClickActionListener(2, this, hexCode))
      swatchList.addView(row)
    }
    return sheet
  }
}
