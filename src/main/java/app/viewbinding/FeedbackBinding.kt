package app.viewbinding

import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

/**
 * View binding of the feedback sheet's layout (bottom_sheet_feedback).
 */
class FeedbackBinding(
    @JvmField val root: LinearLayout,
    @JvmField val card: MaterialCardView,
    @JvmField val text: TextView,
)
