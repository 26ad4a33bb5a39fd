package app.coupon

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mineto.wallpaper.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.prefs.AppContextHolder
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class PromoCodeViewModel : ViewModel() {

    val mutableState = MutableStateFlow(PromoCodeState(false, false, "", null, false))
    val state: StateFlow<PromoCodeState> = mutableState

    val packageName = "com.example.wallpaper"

    /** The app id the coupon server knows this app by: [packageName]. */
    val appId: String get() = packageName

    /** Shows [message] as the error state; see [setError]. */
    fun showError(message: String?) = setError(this, message)

    /** Claims [couponCode] on the server ([couponClaimRoutine]) in the model's scope. */
    fun claimCoupon(couponCode: String) {
        viewModelScope.launch { couponClaimRoutine(this@PromoCodeViewModel, couponCode) }
    }

    /** Claims [couponCode] once the paywall of its placement was bought; same as [claimCoupon]. */
    fun applyCoupon(couponCode: String) = claimCoupon(couponCode)

    companion object {

        /**
         * Always clears both loading and success, whatever state came before. A null message takes
         * R.string.error_message.
         */
        fun setError(viewModel: PromoCodeViewModel, message: String?) {
            viewModel.mutableState.update {
                it.copy(
                    loading = false,
                    success = false,
                    message = message ?: AppContextHolder.context.getString(R.string.error_message)
                )
            }
        }

        /** Whether [expiration] (ISO date-time) is still ahead; see [isCouponActive]. */
        fun isValidExpiration(expiration: String?): Boolean = isCouponActive(expiration ?: "")

        fun isCouponActive(expiration: String? = null): Boolean {
            // An explicit expiration wins over the stored "coupon_expiration". A missing stored
            // value becomes "", which fails to parse and counts as inactive.
            val expirationToUse = expiration
                ?: AppContextHolder.sharedPref.getString("coupon_expiration", "") ?: ""
            return try {
                // Strictly after now. An expiration equal to the current instant is already
                // inactive.
                ZonedDateTime.parse(expirationToUse, DateTimeFormatter.ISO_DATE_TIME)
                    .isAfter(ZonedDateTime.now(ZoneId.of("UTC")))
            } catch (e: Exception) {
                Log.e("NativeCameraView", "checkCouponClaim: Error parsing date $expirationToUse", e)
                // Any value that fails to parse reads as inactive instead of throwing.
                false
            }
        }
    }
}
