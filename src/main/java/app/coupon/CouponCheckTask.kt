/*
 * Looks up a coupon code on the server and turns the answer into view model state or an error.
 * invoke marks the shared mutableState as loading, sends the code with a false test flag, and
 * reads the body as text. A non-200 answer goes to showError with the server's detail. A 200
 * answer is parsed; when no placement id comes back, the expiration is checked and the expiration
 * and premium flag are saved before success is published. Any exception ends in showError with its
 * message.
 */
package app.coupon

import com.mineto.wallpaper.R
import android.util.Log
import app.wallpaper.util.HttpClientHolder
import body.BodyReader
import com.google.gson.Gson
import app.prefs.AppContextHolder
import app.prefs.AppContextHolder as PrefsManager
import encoding.Encodings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import method.RequestMethods
import params.QueryParams
import request.RequestSpec
import request.RequestUrls
import response.PendingCall

/** Checks a coupon code with the server and updates the view model's state with the result. */
class CouponCheckTask(
    private val viewModel: PromoCodeViewModel,
    private val couponCode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutableState = viewModel.mutableState
        try {
            mutableState.update { it.copy(loading = true) }
            val client = HttpClientHolder.client.value
            val url = "https://dashboard.example/common/v0/coupon/" + viewModel.appId + "/info"
            val request = RequestSpec()
            RequestUrls.setUrl(request, url)
            QueryParams.add(request, "coupon_code", couponCode)
            QueryParams.add(request, "test", false)
            request.setMethod(RequestMethods.FETCH)
            val response = PendingCall(request, client).send()
            Log.d("NativeCameraView", "checkCouponCode: HTTP Status " + response.status().code)
            val body = BodyReader.readText(response, Encodings.BODY_CHARSET)
            Log.d("NativeCameraView", "checkCouponCode: Response Body " + body)
            // The error body must parse as ErrorResponse; an unparseable or empty body throws and
            // reaches the catch block.
            if (response.status().code != 200) {
                viewModel.showError(Gson().fromJson(body, ErrorResponse::class.java).detail)
                return
            }
            val parsed = Gson().fromJson(body, CouponValidationResponse::class.java)
            Log.d("NativeCameraView", "checkCouponCode: Parsed Response " + parsed)
            // Only a missing or empty placement id takes the premium path; a response with a
            // placement id skips straight to the final update.
            if (parsed.placementId.isNullOrEmpty()) {
                if (!PromoCodeViewModel.isValidExpiration(parsed.expirationDate)) {
                    viewModel.showError("Coupon has expired.")
                    return
                }
                val expiration = parsed.expirationDate
                PrefsManager.editor().putString("coupon_expiration", expiration)
                PrefsManager.editor().apply()
                // Passing a Throwable makes Log record the current stack trace with the message.
                Log.d("SessionManager", "setPremium called with status=true", Throwable())
                PrefsManager.editor().putBoolean("isPremium", true)
                PrefsManager.editor().apply()
                mutableState.update {
                    it.copy(
                        loading = false,
                        success = true,
                        message = AppContextHolder.context.getString(R.string.coupon_applied),
                        response = parsed
                    )
                }
            }
            // Runs on both paths; after the premium branch it keeps that branch's message, since
            // copy only replaces the named fields.
            mutableState.update { it.copy(loading = false, success = true, response = parsed) }
        } catch (e: Exception) {
            // Gson failures, network errors and the null detail case all end here.
            Log.e("NativeCameraView", "checkCouponCode: Exception occurred: " + e.message, e)
            viewModel.showError(e.message ?: "Something went wrong")
        }
    }
}
