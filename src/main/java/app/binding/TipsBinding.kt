package app.binding

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView

/**
 * View binding of layout fragment_tips. [kind] is the constant its caller passes (18);
 * nothing reads it.
 */
class TipsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val card: MaterialCardView,
    @JvmField val frame: FrameLayout,
    @JvmField val kind: Int,
)
