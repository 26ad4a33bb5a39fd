package app.viewbinding

import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

/**
 * View binding of the feedback sheet's layout (bottom_sheet_feedback). [kind] is the constant its
 * caller passes (18); nothing reads it.
 */
class FeedbackBinding(
    @JvmField val root: LinearLayout,
    @JvmField val card: MaterialCardView,
    @JvmField val text: TextView,
    @JvmField val kind: Int,
)
