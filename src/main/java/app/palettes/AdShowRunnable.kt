/*
 * Tries to use the rewarded ad held by AdManager. When one is present, it calls that ad's b method
 * with the activity and a RewardListener that wraps AdWatchedCallback. Otherwise it logs why no ad
 * is ready and invokes the unavailable action, which receives this runnable and the shared
 * attemptCounter.
 */
package app.palettes

import androidx.fragment.app.FragmentActivity
import app.work2.ForegroundNotifyAction as AdUnavailableAction
import android.content.Context
import app.util2.ActionDispatcher as RewardListener
import app.ads.AdManager
import app.analytics.Analytics

class AdShowRunnable(
    val activity: FragmentActivity,
    val handlerHolder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val dialogHolder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val context: Context,
    val fragment: PaletteModalFragment,
    val paletteIndex: Int,
    val attemptCounter: kotlin.jvm.internal.Ref.IntRef,
) : Runnable {
    override fun run() {
        val onAdWatched = AdWatchedCallback(handlerHolder, dialogHolder, context, fragment, paletteIndex, activity)
        val onUnavailable = AdUnavailableAction(attemptCounter, dialogHolder, context, this)
        val rewardedAd = AdManager.rewardedAd
        if (rewardedAd != null) {
            rewardedAd.b(activity, RewardListener(8, onAdWatched))
        } else {
            // A new load starts only when none is already under way, so one load in progress is
            // never started twice.
            if (AdManager.isLoading) {
                Analytics.logEvent("ad_show_attempt_while_loading", null)
            } else {
                Analytics.logEvent("ad_not_available", null)
                AdManager.loadRewardedAd(activity)
            }
            onUnavailable.invoke()
        }
    }
}
