/*
 * Handles clicks on the promo code screen. Action 0 closes the activity; any other value reads the
 * typed code and launches a CouponCheckTask in the view model's scope.
 */
package app.coupon

import android.view.View
import androidx.lifecycle.viewModelScope
import com.mineto.wallpaper.ui.settings.PromoCodeActivity
import kotlinx.coroutines.launch

class PromoCodeClickListener(
    private val activity: PromoCodeActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {
                val couponCode = activity.binding.couponCodeInput.getText().toString()
                val viewModel = activity.viewModel
                // The code is read at click time, so each click checks the current input.
                viewModel.viewModelScope.launch(block = CouponCheckTask(viewModel, couponCode))
            }
        }
    }
}
