package app.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.card.MaterialCardView
import com.mineto.wallpaper.R

/**
 * Data binding of layout activity_promo_code, as the data binding compiler would generate it; the
 * layout binds no expression. PromoCodeActivity calls it PromoCodeBinding.
 */
class ActivityPromoCodeBinding(
    root: View,
    @JvmField val applyCouponText: TextView,
    @JvmField val promoInput: EditText,
    @JvmField val closeButton: ImageView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val applyButton: MaterialCardView,
) : ViewDataBinding(root) {

    /**
     * Pending-change bits; this class only ever resets them to zero.
     */
    @JvmField
    var dirtyFlags = 0L

    /** The code field, under the name the coupon click listener uses. */
    val couponCodeInput: EditText get() = promoInput

    /** The code field, under the name the coupon state collector uses. */
    val couponInput: EditText get() = promoInput

    override fun executeBindings() {
        // No expression is bound, so a pass only clears the pending flags under the binding's
        // lock.
        synchronized(this) { dirtyFlags = 0L }
    }

    companion object {
        /** Index in the mapper's bindings array of each view this binding holds. */
        @JvmField
        val viewsWithIds = SparseIntArray().apply {
            // The slot numbers are not contiguous; each entry only ties a view id to its slot.
            put(R.id.closeButton, 2)
            put(R.id.promoInput, 6)
            put(R.id.applyButton, 7)
            put(R.id.applyCouponText, 8)
            put(R.id.progressBar, 9)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPromoCodeBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityPromoCodeBinding =
            DataBindingUtil.inflate(inflater, R.layout.activity_promo_code, parent, attachToParent)
    }
}
