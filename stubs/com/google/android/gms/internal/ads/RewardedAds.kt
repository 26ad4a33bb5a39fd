// Plain stand-in for Google Mobile Ads' rewarded-ad classes under the short names the app
// calls them by (not served): wc_2 the loaded RewardedAd (`b` is show), G9 its RewardItem.
package com.google.android.gms.internal.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd

/** A reward: [amount] of [type]. */
open class G9(override val amount: Int, override val type: String) : RewardItem

/** A loaded rewarded ad; it can be shown once. */
class wc_2(override val adUnitId: String, override val rewardItem: RewardItem) : RewardedAd() {
    override var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    /** Shows the ad: shown, impression, reward, dismissed, in turn on the main thread. */
    override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        val first = synchronized(this) { !shown.also { shown = true } }
        val callback = fullScreenContentCallback
        Handler(Looper.getMainLooper()).post {
            if (!first) {
                callback?.onAdFailedToShowFullScreenContent(
                    AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"),
                )
                return@post
            }
            callback?.onAdShowedFullScreenContent()
            callback?.onAdImpression()
            // The reward comes at once with nothing drawn, whereas a real ad rewards only after it
            // has been watched.
            listener.onUserEarnedReward(rewardItem)
            callback?.onAdDismissedFullScreenContent()
        }
    }

    /** show. */
    fun b(activity: Activity, listener: L6.m) = show(activity, listener)
}
