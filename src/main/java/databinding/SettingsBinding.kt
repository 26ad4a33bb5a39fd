package databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView

/**
 * View binding of layout fragment_settings_redesign (the settings tab), holding the rows that
 * SettingsFragment reads through it.
 */
class SettingsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val aboutUsRow: ConstraintLayout,
    @JvmField val premiumCard: MaterialCardView,
    @JvmField val rateUsRow: ConstraintLayout,
    @JvmField val termsLinkRow: ConstraintLayout,
    @JvmField val bottomView: View,
)
