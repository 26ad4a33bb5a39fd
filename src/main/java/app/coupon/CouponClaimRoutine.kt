/*
 * Claims a coupon for this app on the server and mirrors the outcome in the view model's state
 * flow. The code goes as query parameters in a POST to a URL built from viewModel.packageName.
 * Only status 200 is parsed as a CouponClaimResponse; if its success flag is set the coupon is
 * marked claimed, otherwise the stored premium flag is cleared and the server's detail is
 * reported. Any other status is parsed as an ErrorResponse, and any exception on the way ends in
 * setError, so each outcome clears loading.
 */
package app.coupon

import android.util.Log
import app.interior.InteriorHolder
import com.google.gson.Gson
import com.mineto.wallpaper.ui.settings.CouponClaimResponse
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.update
import app.prefs.AppContextHolder

suspend fun couponClaimRoutine(viewModel: PromoCodeViewModel, couponCode: String) {
        try {
            // Raised before the request so the UI can show progress; the success copy and setError
            // are where it is cleared again.
            viewModel.mutableState.update { it.copy(loading = true) }

            val client = InteriorHolder.httpClient.value
            val url = "https://dashboard.vendor.example/common/v0/coupon/${viewModel.packageName}/use"

            val call = client.post(url) {
                parameter("coupon_code", couponCode)
                parameter("test", false)
            }

            Log.d("NativeCameraView", "checkCouponClaim: HTTP Status ${call.status.value}")

            val responseBody = call.bodyAsText()
            Log.d("NativeCameraView", "checkCouponClaim: Response Body $responseBody")

            // Any other status, including other 2xx codes, takes the ErrorResponse branch below.
            if (call.status.value == 200) {
                val responseData = Gson().fromJson(responseBody, CouponClaimResponse::class.java)
                Log.d("NativeCameraView", "checkCouponClaim: Parsed Response $responseData")

                if (responseData.success) {
                    viewModel.mutableState.update {
                        it.copy(loading = false,
                            success = true,
                            claimed = true,
                            message = "Coupon successfully claimed!")
                    }
                } else {
                    // A rejected coupon clears the stored premium flag
                    Log.d("SessionManager", "setPremium called with status=false", Throwable())
                    AppContextHolder.editor.putBoolean("isPremium", false)
                    AppContextHolder.editor.apply()
                    PromoCodeViewModel.setError(viewModel, "Failed to claim coupon: ${responseData.detail}")
                }
            } else {
                val errorData = Gson().fromJson(responseBody, ErrorResponse::class.java)
                PromoCodeViewModel.setError(viewModel, errorData.detail)
            }
        } catch (e: Exception) {
            Log.e("NativeCameraView", "checkCouponClaim: Exception occurred: ${e.message}", e)
            // An exception without a message falls back to a fixed text, so setError gets a
            // non-null message here and its resource default is not used.
            PromoCodeViewModel.setError(viewModel, e.message ?: "Something went wrong")
        }
}
