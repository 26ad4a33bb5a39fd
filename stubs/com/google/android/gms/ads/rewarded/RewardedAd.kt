// Plain stand-in for Google Mobile Ads' rewarded ads (com.google.android.gms.ads.rewarded; not
// served). No ad network: a load answers "no fill" unless a test's own call provided an ad
// (setTestAd); showing a provided ad reports it shown, rewards the user and reports it dismissed.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.internal.ads.G9
import com.google.android.gms.internal.ads.wc_2

/** The reward of a rewarded ad. */
interface RewardItem {
    val amount: Int
    val type: String
}

/** Told of a rewarded ad's load. */
abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

/** A loaded rewarded ad. */
abstract class RewardedAd {
    abstract val adUnitId: String
    abstract val rewardItem: RewardItem
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    /** Shows the ad from [activity]; [listener] is told when the user earned the reward. */
    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        private const val TAG = "Ads"

        /** The reward of the next ad to load, when a test provided one. */
        @Volatile
        private var testReward: RewardItem? = null

        /**
         * Loads a rewarded ad for [adUnitId]; [loadCallback] is told on the main thread: "no fill"
         * unless a test provided an ad.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            // One setTestAd serves only one load. Context and adRequest go unused, unlike Google
            // Mobile Ads, which requests every ad from the network.
            val reward = synchronized(this) { testReward.also { testReward = null } }
            Handler(Looper.getMainLooper()).post {
                if (reward != null) {
                    loadCallback.onAdLoaded(wc_2(adUnitId, reward))
                } else {
                    Log.i(TAG, "Rewarded ad $adUnitId: no fill (stand-in: no ad network)")
                    loadCallback.onAdFailedToLoad(
                        LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"),
                    )
                }
            }
        }

        /**
         * Test hook: the next [load] answers with an ad whose reward is [amount] of [type]. Only a
         * test calls this; nothing in the app does.
         */
        @VisibleForTesting
        @JvmStatic
        fun setTestAd(amount: Int, type: String) {
            synchronized(this) { testReward = G9(amount, type) }
        }

        /** Test hook: drops an ad a test provided that no load took yet. */
        @VisibleForTesting
        @JvmStatic
        fun clearTestAd() {
            synchronized(this) { testReward = null }
        }
    }
}
