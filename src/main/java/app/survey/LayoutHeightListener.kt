package app.survey

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView

/**
 * kind 0 expects a TipsDialogFragment as target; any other kind expects an AndroidComposeView.
 */
class LayoutHeightListener(val kind: Int, val target: Any?) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                // Caps the sheet height at 90% of the screen height
                val fragment = target as TipsDialogFragment
                // For example, a 2000 px tall screen gives a cap of 1800 px; shorter content keeps
                // its own height.
                val maxHeight = (fragment.resources.displayMetrics.heightPixels * 0.9).toInt()

                // binding is non-null only between onCreateView and onDestroyView, so this must
                // not fire after the view is destroyed.
                val layoutParams: ViewGroup.LayoutParams = fragment.binding!!.root.layoutParams

                val height = fragment.binding!!.root.height
                val capped = if (height <= maxHeight) height else maxHeight
                // Laid out again only when the cap changes the height, so the layout settles.
                if (layoutParams.height == capped) return
                layoutParams.height = capped

                fragment.binding!!.root.requestLayout()
            }

            else -> {
                val view = target as AndroidComposeView
                view.J()
            }
        }
    }
}
