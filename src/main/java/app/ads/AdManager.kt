package app.ads

import android.content.Context
import app.analytics.Analytics
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.internal.ads.wc_2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's one rewarded ad, shared by the screens that unlock something for watching an ad (the
 * palettes sheet, the colour picker). It loads an ad on demand, keeps it until it is shown, and
 * tells its listeners `(adReady, loading)` each time that state changes.
 */
object AdManager {
    /** Ad unit of the rewarded unlocks. */
    const val REWARDED_AD_UNIT = "ca-app-pub-3940256099942544/5224354917"

    /** The ad ready to show, or null; it is cleared once shown. */
    @JvmField
    var rewardedAd: wc_2? = null

    /** True while a load is running. */
    @JvmField
    var isLoading: Boolean = false

    /**
     * Told `(adReady, loading)` after every change; each is a two-argument function (a listener
     * may remove itself while being told).
     */
    @JvmField
    val listeners: MutableList<Function2<*, *, *>> = CopyOnWriteArrayList()

    /** Same list as [listeners]. */
    @JvmField
    val rewardListeners: MutableList<Function2<*, *, *>> = listeners

    /** Same as [rewardedAd]. */
    val loadedAd: wc_2?
        get() = rewardedAd

    private var initialized = false
    private var appContext: Context? = null

    /** Starts the Mobile Ads SDK once. */
    @JvmStatic
    fun initialize(context: Context) {
        // Refreshed on every call, before the once-only guard, so later reloads use the newest
        // context. The application context is preferred so an activity is not kept alive.
        appContext = context.applicationContext ?: context
        if (initialized) return
        initialized = true
        // appContext was assigned just above, so the !! cannot fail here.
        MobileAds.initialize(appContext!!)
    }

    /** Same as [initialize]. */
    @JvmStatic
    fun prepare(context: Context) = initialize(context)

    /** Loads a rewarded ad unless one is ready or a load is already running. */
    @JvmStatic
    fun load(context: Context) {
        // Stops a second request while one is running, and stops an unshown ad from being
        // replaced.
        if (rewardedAd != null || isLoading) return
        initialize(context)
        // Set before the request starts, so a call made before the callback arrives returns early.
        // Listeners first see (false, true).
        isLoading = true
        notifyListeners()
        RewardedAd.load(appContext!!, REWARDED_AD_UNIT, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                val loaded = ad as wc_2
                // The show callback is attached before the ad is published. Every shown ad
                // therefore drops itself, and the next load starts once it closes.
                loaded.fullScreenContentCallback = ShowCallback
                rewardedAd = loaded
                // Both fields change before listeners are told, so they read (true, false).
                isLoading = false
                Analytics.logEvent("ad_loaded", null)
                notifyListeners()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                rewardedAd = null
                isLoading = false
                Analytics.logEvent("ad_load_failed", mapOf("code" to loadAdError.code, "message" to loadAdError.message))
                // Listeners get (false, false), so a waiting screen can stop waiting. A failed
                // load is not retried here.
                notifyListeners()
            }
        })
    }

    /** Same as [load]. */
    @JvmStatic
    fun loadRewardedAd(context: Context) = load(context)

    @Suppress("UNCHECKED_CAST")
    private fun notifyListeners() {
        // Read once, so every listener in this pass gets the same pair.
        val ready = rewardedAd != null
        val loading = isLoading
        // A CopyOnWriteArrayList iterates over a snapshot. A listener that adds or removes
        // listeners during the pass does not disturb it.
        for (listener in listeners) {
            (listener as Function2<Any?, Any?, Any?>).invoke(ready, loading)
        }
    }

    /** An ad is shown once: it is dropped when shown (or when it cannot be), and the next one is loaded after it closes. */
    private object ShowCallback : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            rewardedAd = null
            notifyListeners()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            rewardedAd = null
            Analytics.logEvent("ad_show_failed", mapOf("code" to adError.code))
            notifyListeners()
        }

        override fun onAdDismissedFullScreenContent() {
            // Only a dismissal starts the next load. A failure to show drops the ad without
            // loading another.
            appContext?.let { load(it) }
        }
    }
}
