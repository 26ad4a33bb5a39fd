package app.detail

import android.view.ViewTreeObserver
import android.widget.TextView
import kotlin.jvm.internal.Ref

class MeasureHeightListener(
    private val textView: TextView,
    private val adHeight: Ref.IntRef
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val m = textView
        // Layout passes that report zero height are ignored; the first positive height is stored
        // once and the listener removes itself.
        if (m.measuredHeight > 0) {
            adHeight.element = m.measuredHeight
            m.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
