// Plain stand-in for Google Mobile Ads' public request, error and callback types
// (com.google.android.gms.ads; not served).
package com.google.android.gms.ads

import android.os.Bundle

/** An ad request. */
class AdRequest private constructor(
    /** Extras per mediation adapter class name. */
    val networkExtras: Map<String, Bundle>,
    val keywords: Set<String>,
) {
    /** Extras given for [adapterClass], or null. */
    fun getNetworkExtrasBundle(adapterClass: Class<*>): Bundle? = networkExtras[adapterClass.name]

    class Builder {
        private val extras = LinkedHashMap<String, Bundle>()
        private val keywords = LinkedHashSet<String>()

        fun addNetworkExtrasBundle(adapterClass: Class<*>, networkExtras: Bundle): Builder =
            apply { extras[adapterClass.name] = networkExtras }

        fun addKeyword(keyword: String): Builder = apply { keywords.add(keyword) }

        fun build(): AdRequest = AdRequest(LinkedHashMap(extras), LinkedHashSet(keywords))
    }

    companion object {
        const val ERROR_CODE_INTERNAL_ERROR = 0
        const val ERROR_CODE_INVALID_REQUEST = 1
        const val ERROR_CODE_NETWORK_ERROR = 2
        const val ERROR_CODE_NO_FILL = 3
    }
}

/** An ad error: [code], [message] and the [domain] it comes from. */
open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}

/** An error loading an ad. */
class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

/** Told of a load. */
abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

/** Told of a full-screen ad's showing. */
abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

/** Told when the user earned a rewarded ad's reward. */
fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}
