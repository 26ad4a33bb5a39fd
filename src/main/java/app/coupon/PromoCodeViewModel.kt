package app.coupon

import android.util.Log
import androidx.lifecycle.ViewModel
import com.mineto.wallpaper.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import session.AppContextHolder
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class PromoCodeViewModel : ViewModel() {

    val mutableState = MutableStateFlow(PromoCodeState(false, false, "", null, false))
    val state: StateFlow<PromoCodeState> = mutableState

    val packageName = "com.example.wallpaper"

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
