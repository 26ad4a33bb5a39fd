// Plain stand-in for Adapty, the billing SDK (io.adapty:android-sdk; not served). Nothing is
// bought here: the profile has no active access level (only a test's own call to
// setTestAccessLevels grants one), a purchase fails unless a test granted access, and paywalls
// come only from the fallback file the app names with setFallbackPaywalls (a JSON object whose
// "placements" hold each placement's paywall and products), else an error. Callbacks run on the
// main thread.
package com.adapty

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.utils.AdaptyLogHandler
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.FileLocation
import com.adapty.utils.ResultCallback
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.util.UUID

/** Adapty's entry points. */
object Adapty {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * A new id each process start, unlike the real SDK, which keeps its profile across launches.
     */
    private val profileId = UUID.randomUUID().toString()

    @Volatile
    private var context: Context? = null

    @Volatile
    private var fallback: FileLocation? = null

    @Volatile
    private var logHandler: AdaptyLogHandler? = null

    /** Access levels a test granted; empty unless a test called [setTestAccessLevels]. */
    @Volatile
    private var testAccessLevels: Set<String> = emptySet()

    /** What Adapty logs. */
    @JvmStatic
    var logLevel: AdaptyLogLevel = AdaptyLogLevel.INFO

    /** Starts Adapty for the app of [context]; the stand-in only keeps the context. */
    @JvmStatic
    fun activate(context: Context, appKey: String) {
        // [appKey] is ignored here; the real SDK uses it to reach Adapty's server.
        this.context = context.applicationContext ?: context
        log(AdaptyLogLevel.INFO, "activate (stand-in: no billing, no server)")
    }

    /** Sends Adapty's log messages to [handler] instead of Logcat. */
    @JvmStatic
    fun setLogHandler(handler: AdaptyLogHandler) {
        logHandler = handler
    }

    /** The user's profile: no access level is active unless a test granted one. */
    @JvmStatic
    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        val profile = currentProfile()
        log(AdaptyLogLevel.VERBOSE, "getProfile: active access levels ${testAccessLevels.ifEmpty { "none" }}")
        deliver(callback, AdaptyResult.Success(profile))
    }

    /** Names the file the paywalls come from when the server cannot be reached (always, here). */
    @JvmStatic
    fun setFallbackPaywalls(location: FileLocation) {
        fallback = location
    }

    /** The paywall of [placementId], read from the fallback file; an error when it is not there. */
    @JvmStatic
    @JvmOverloads
    fun getPaywall(placementId: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) {
        val result: AdaptyResult<AdaptyPaywall> = try {
            AdaptyResult.Success(readFallbackPaywall(placementId, locale ?: "en"))
        } catch (e: AdaptyError) {
            log(AdaptyLogLevel.ERROR, "getPaywall($placementId): ${e.message}")
            AdaptyResult.Error(e)
        }
        deliver(callback, result)
    }

    /**
     * Buys [product]: nothing can be paid here, so the purchase fails, unless a test's own
     * [setTestAccessLevels] granted access; then the answer is that profile.
     */
    @JvmStatic
    @JvmOverloads
    fun makePurchase(
        activity: Activity,
        product: AdaptyPaywallProduct,
        subscriptionUpdateParams: AdaptySubscriptionUpdateParameters? = null,
        isOfferPersonalized: Boolean = false,
        callback: ResultCallback<AdaptyPurchasedInfo?>,
    ) {
        if (testAccessLevels.isEmpty()) {
            log(AdaptyLogLevel.INFO, "makePurchase(${product.vendorProductId}): no billing, nothing paid")
            val error = AdaptyError(message = "Billing is unavailable", adaptyErrorCode = AdaptyErrorCode.BILLING_UNAVAILABLE)
            deliver(callback, AdaptyResult.Error(error))
        } else {
            deliver(callback, AdaptyResult.Success(AdaptyPurchasedInfo(currentProfile())))
        }
    }

    /**
     * Test hook: from now on the profile has exactly [accessLevelIds] active (none to take them
     * back). Only a test calls this; nothing in the app does.
     */
    @VisibleForTesting
    @JvmStatic
    fun setTestAccessLevels(vararg accessLevelIds: String) {
        testAccessLevels = accessLevelIds.toSet()
    }

    private fun currentProfile(): AdaptyProfile {
        val levels = testAccessLevels.associateWith { id ->
            AdaptyProfile.AccessLevel(id = id, isActive = true, vendorProductId = "", isLifetime = false)
        }
        return AdaptyProfile(profileId, null, levels)
    }

    internal fun <T> deliver(callback: ResultCallback<T>, result: AdaptyResult<T>) {
        mainHandler.post { callback.onResult(result) }
    }

    internal fun log(level: AdaptyLogLevel, message: String) {
        if (level.value > logLevel.value) return
        val handler = logHandler
        if (handler != null) {
            handler.onLogMessageReceived(level, message)
        } else {
            Log.println(if (level.value <= AdaptyLogLevel.ERROR.value) Log.ERROR else Log.INFO, "Adapty", message)
        }
    }

    private fun appContext(): Context {
        context?.let { return it }
        // No activate call: the running application, as Android's ActivityThread knows it.
        val app = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: Exception) {
            null
        }
        return app ?: throw AdaptyError(message = "Adapty has no context", adaptyErrorCode = AdaptyErrorCode.UNKNOWN)
    }

    private fun readFallbackPaywall(placementId: String, locale: String): AdaptyPaywall {
        // Only an asset location is read; any other location gives the "No fallback paywalls set"
        // error, though the real SDK also reads a file Uri.
        val location = fallback as? FileLocation.Asset
            ?: throw AdaptyError(message = "No fallback paywalls set", adaptyErrorCode = AdaptyErrorCode.REQUEST_FAILED)
        val text = try {
            appContext().assets.open(location.relativePath).bufferedReader().use { it.readText() }
        } catch (e: java.io.IOException) {
            throw AdaptyError(e, "Fallback file ${location.relativePath} not readable", AdaptyErrorCode.WRONG_PARAMETER)
        }
        val entry = try {
            findPlacement(JSONObject(text), placementId)
        } catch (e: org.json.JSONException) {
            throw AdaptyError(e, "Fallback file ${location.relativePath} is not valid", AdaptyErrorCode.WRONG_PARAMETER)
        } ?: throw AdaptyError(
            message = "Placement $placementId not in the fallback file",
            adaptyErrorCode = AdaptyErrorCode.REQUEST_FAILED,
        )
        val name = entry.optString("paywall_name", placementId)
        val variationId = entry.optString("variation_id", "")
        val productsJson = entry.optJSONArray("products") ?: JSONArray()
        val products = (0 until productsJson.length()).map { i ->
            val product = productsJson.getJSONObject(i)
            val price = product.optJSONObject("price") ?: JSONObject()
            AdaptyPaywallProduct(
                vendorProductId = product.getString("vendor_product_id"),
                localizedTitle = product.optString("localized_title", ""),
                localizedDescription = product.optString("localized_description", ""),
                paywallName = name,
                variationId = variationId,
                price = AdaptyPaywallProduct.Price(
                    amount = BigDecimal(price.optString("amount", "0")),
                    localizedString = price.optString("localized_string", ""),
                    currencyCode = price.optString("currency_code", ""),
                    currencySymbol = price.optString("currency_symbol", ""),
                ),
            )
        }
        return AdaptyPaywall(
            placementId = placementId,
            name = name,
            variationId = variationId,
            revision = entry.optInt("revision", 0),
            locale = locale,
            vendorProductIds = products.map { it.vendorProductId },
            hasViewConfiguration = entry.has("paywall_builder"),
            products = products,
        )
    }

    /** The entry of [placementId]: "placements" is an object by id, or an array of "developer_id"s. */
    private fun findPlacement(root: JSONObject, placementId: String): JSONObject? {
        val placements = root.opt("placements")
        if (placements is JSONObject) return placements.optJSONObject(placementId)
        if (placements is JSONArray) {
            for (i in 0 until placements.length()) {
                val entry = placements.optJSONObject(i) ?: continue
                if (entry.optString("developer_id") == placementId) return entry
            }
        }
        return null
    }
}
