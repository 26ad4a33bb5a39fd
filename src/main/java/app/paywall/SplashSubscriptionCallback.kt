/*
 * Handles two startup results for SplashActivity. The Adapty profile result sets the premium and
 * interior flags in AppContextHolder and the Clarity tag. The Firebase Remote Config fetch result
 * may raise the update flag. Each callback writes only its own values, so neither depends on the
 * other having run.
 */
package app.paywall

import android.util.Log
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.mineto.wallpaper.SplashActivity
import com.microsoft.clarity.Clarity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener
import app.prefs.AppContextHolder
import app.analytics.Analytics

internal class SplashSubscriptionCallback(private val activity: SplashActivity) :
    ResultCallback<AdaptyProfile>, OnCompleteListener<Boolean> {

    override fun onResult(response: AdaptyResult<AdaptyProfile>) {
        when (response) {
            is AdaptyResult.Success -> {

                val premiumAccessLevel = response.value.accessLevels["premium"]
                if (premiumAccessLevel?.isActive == true) {
                    AppContextHolder.setPremium(true)
                    Clarity.setCustomTag("is_subscribed", "yes")
                    // Only an active premium level cancels the premium notification; an inactive
                    // one leaves any notification in place.
                    activity.cancelPremiumNotification()
                } else {
                    AppContextHolder.setPremium(false)
                    Clarity.setCustomTag("is_subscribed", "no")
                }

                // Unlike the purchase listener, interior status never changes the Clarity tag
                // here.
                val interiorAccessLevel = response.value.accessLevels["interior"]
                if (interiorAccessLevel?.isActive == true) {
                    AppContextHolder.setInterior(true)

                } else {
                    AppContextHolder.setInterior(false)
                }

            }

            is AdaptyResult.Error -> {
                // On error, the premium and interior flags keep whatever values they held before.
                Analytics.recordError(response.error)
            }
        }
    }

    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // An empty or non-numeric value (e.g. no remote value and no default) reads as 0.
            val force = (activity.remoteConfig.getString("pmwaAppVersion").toIntOrNull() ?: 0)
            println("version$force")
            // A remote version above 48 flags a forced update
            if (force>48){
                AppContextHolder.setUpdate(true)
            }
        } else {
            Log.e("RemoteConfig", "Remote Config fetch failed.")
        }
    }
}
