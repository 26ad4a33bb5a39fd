package app.binding

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView

/**
 * View binding of layout fragment_tips.
 */
class TipsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val card: MaterialCardView,
    @JvmField val frame: FrameLayout,
)
