/*
 * Styles a dialog's sheet view each time the dialog is shown, with the integer category choosing
 * one of several variants. The listener keeps the dialog, a fragment and the category. The
 * fragment's I() supplies the drawable and its h() supplies the resources. Every branch looks up
 * the view with id design_bottom_sheet. Only when that view exists does a branch set the
 * bg_bottom_sheet background and request layout. Some branches also fix the view's height from a
 * dimension resource, or pass a pixel count to the object returned by
 * BottomSheetBehaviorMembers.from for that view.
 */
package app.paywall

import com.mineto.wallpaper.R
import android.content.DialogInterface
import android.view.View
import R7.BottomSheetBehaviorMembers as BottomSheetBehavior

/**
 * Styles the bottom sheet of [dialog] when it is shown; [category] selects the variant used by
 * the owning [fragment].
 */
class BottomSheetShowListener(
    private val dialog: R7.j_2,
    private val fragment: R7.k_2,
    private val category: Int,
) : DialogInterface.OnShowListener {
    /**
     * The shownDialog argument is never read; the dialog given to the constructor is used instead,
     * so this listener has to be set on that same dialog. Any category without its own branch,
     * including negative values, falls to else, which behaves like category 0.
     */
    override fun onShow(shownDialog: DialogInterface?) {
        val sheetDialog = dialog
        when (category) {

            // Categories 0, 1, 3, 7, 8 and every unlisted value do the same thing: they set the
            // background and request layout. When the sheet view is not found, they change
            // nothing.
            0 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackground(fragment.I().getDrawable(R.drawable.bg_bottom_sheet))
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
            1 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackground(fragment.I().getDrawable(R.drawable.bg_bottom_sheet))
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
            // Category 2 sets the background and then fixes the sheet's height to the
            // sheet_height_medium dimension, which getDimensionPixelSize converts to whole pixels.
            2 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackground(fragment.I().getDrawable(R.drawable.bg_bottom_sheet))
                    val resources = fragment.h()
                    val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.sheet_height_medium)
                    val layoutParams = bottomSheet.getLayoutParams()
                    // The layout params object is changed in place rather than passed back through
                    // setLayoutParams, so the requestLayout call below is what makes the new
                    // height take effect.
                    layoutParams.height = dimensionPixelSize
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
            3 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackground(fragment.I().getDrawable(R.drawable.bg_bottom_sheet))
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
            // Category 4 passes 95% of the display height in pixels to behavior.I, truncated
            // toward zero by toInt. For example, a display 2400 pixels high gives 2280, and one
            // 1000 pixels high gives 950.
            4 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackground(fragment.I().getDrawable(R.drawable.bg_bottom_sheet))
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val resources = fragment.h()
                    val displayMetrics = resources.getDisplayMetrics()
                    behavior.I((displayMetrics.heightPixels * 0.95).toInt())
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
            // Category 5 is like category 4 but passes the fixed value 1900, so the value does not
            // scale with the display height.
            5 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackground(fragment.I().getDrawable(R.drawable.bg_bottom_sheet))
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.I(1900)
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
            // Category 6 styles the sheet like category 0 and also makes the dialog
            // non-cancelable. Unlike the other extra steps, this one runs even when the sheet view
            // is missing, because it sits outside the null check.
            6 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackground(fragment.I().getDrawable(R.drawable.bg_bottom_sheet))
                    bottomSheet.requestLayout()
                }
                sheetDialog.setCancelable(false)
                return
            }
            7 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val drawable = fragment.I().getDrawable(R.drawable.bg_bottom_sheet)
                    bottomSheet.setBackground(drawable)
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
            8 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val drawable = fragment.I().getDrawable(R.drawable.bg_bottom_sheet)
                    bottomSheet.setBackground(drawable)
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
            // Category 9 changes the most. On the behavior it sets K to false, calls H(false),
            // passes 95% of the display height to I (2400 pixels gives 2280), calls J(3) and then
            // sets J to true, all before the layout request. None of this runs when the sheet view
            // is absent.
            9 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackground(fragment.I().getDrawable(R.drawable.bg_bottom_sheet))
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.K = false
                    behavior.H(false)
                    val resources = fragment.h()
                    val displayMetrics = resources.getDisplayMetrics()
                    behavior.I((displayMetrics.heightPixels * 0.95).toInt())
                    behavior.J(3)
                    behavior.J = true
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
            // Category 10 repeats category 5 exactly, passing the fixed 1900.
            10 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackground(fragment.I().getDrawable(R.drawable.bg_bottom_sheet))
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.I(1900)
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
            // Category 11 is like category 2 but reads the sheet_height_tall dimension for the new
            // height.
            11 -> {
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackground(fragment.I().getDrawable(R.drawable.bg_bottom_sheet))
                    val resources = fragment.h()
                    val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.sheet_height_tall)
                    val layoutParams = bottomSheet.getLayoutParams()
                    layoutParams.height = dimensionPixelSize
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
            else -> {
                // The fallback for unlisted categories matches category 0: it sets the background
                // and requests layout only when the view exists.
                val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackground(fragment.I().getDrawable(R.drawable.bg_bottom_sheet))
                    bottomSheet.requestLayout()
                    return
                }
                return
            }
        }
    }
}
