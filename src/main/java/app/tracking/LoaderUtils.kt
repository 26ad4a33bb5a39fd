package app.tracking

import android.content.Context
import app.ads.AdManager

/** Helpers of the watch-ad retries. */
object LoaderUtils {
    /**
     * Asks for a new rewarded ad while the user waits for one: nothing happens when an ad is ready
     * or a load is already running.
     */
    @JvmStatic
    fun retryLoad(context: Context) {
        // Both checks are needed: the second keeps a retry during a running load from starting
        // another one.
        if (AdManager.rewardedAd == null && !AdManager.isLoading) {
            AdManager.load(context)
        }
    }
}
