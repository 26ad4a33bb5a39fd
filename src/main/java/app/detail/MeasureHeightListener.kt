/*
 * Records a text view's height in a shared int holder as soon as layout first gives it a measured
 * size.
 */
package app.detail

import android.view.ViewTreeObserver
import android.widget.TextView
import kotlin.jvm.internal.Ref

class MeasureHeightListener(
    private val textView: TextView,
    private val titleHeight: Ref.IntRef
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Stays registered through zero-height passes and removes itself after the first positive
        // height.
        if (textView.measuredHeight > 0) {
            titleHeight.element = textView.measuredHeight
            textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
