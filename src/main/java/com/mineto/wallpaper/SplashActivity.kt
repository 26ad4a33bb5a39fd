/*
 * Runs the startup checks and then moves on to the next screen after a delay. It counts launches
 * in shared preferences and cancels pending paywall notification work. It grants premium while a
 * stored coupon is still in the future and clears an expired special paywall date. It resets the
 * force update flag, then starts a remote config fetch and a subscription profile fetch, each
 * reported to its own SplashSubscriptionCallback. All state is shared through
 * AppContextHolder.sharedPref and its editor, and every write uses the asynchronous apply.
 */
package com.mineto.wallpaper

import app.settings.FeatureFlags

import com.facebook.FacebookSdk

import app.paywall.EdgeToEdgeActivity
import app.paywall.SplashSubscriptionCallback
import app.paywall.splashDelay

import app.wallpaper.support.CommonUtils

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.adapty.Adapty

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.prefs.AppContextHolder

import app.analytics.Analytics

@SuppressLint("CustomSplashScreen")
class SplashActivity : EdgeToEdgeActivity() {

    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * The method goes on only when isPremium is true or FeatureFlags.isEnabled() is false. In that
     * case it cancels the pending paywall work and notification 1001. onCreate calls it after a
     * valid coupon grants premium and again at the end, so it can run twice.
     */
    fun cancelPremiumNotification() {
        // Early exit if premium conditions are not met
        if (!FeatureFlags.preferences().getBoolean("isPremium", false) && FeatureFlags.isEnabled()) {
            return
        }
        
        if (CommonUtils.hasPendingWork(this)) {
            CommonUtils.cancelPaywallNotificationWork(this)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(1001)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The Facebook SDK is initialised on every onCreate of this activity.
        FacebookSdk.sdkInitialize(application, null)
            
        // Track app open count
        val openCount = AppContextHolder.sharedPref.getInt("app_open_count", 0)
            AppContextHolder.editor.putInt("app_open_count", openCount + 1)
            AppContextHolder.editor.apply()

        // This cancellation does not depend on premium status, unlike cancelPremiumNotification.
        if (CommonUtils.hasPendingWork(this)) {
            CommonUtils.cancelPaywallNotificationWork(this)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(1001)
    }

        // The first launch opens onboarding after 1 s; every later one opens MainActivity 3 s
        // after onCreate. The remote config and profile fetches below are not awaited. The
        // coroutine is tied to this activity's lifecycle, so destroying the activity first
        // cancels it.
        lifecycleScope.launch(Dispatchers.Main) {
            if (openCount == 0) return@launch splashDelay()
            // The 3 s delay starts when onCreate launches the coroutine and does not wait for any
            // fetch or preference write.
            delay(3000)
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
        }

        // Grant premium while a redeemed coupon is still valid
        val couponExpiration = AppContextHolder.sharedPref.getString("coupon_expiration", "") ?: ""
        // The coupon string must parse as a ZonedDateTime in ISO form with an offset or zone, and
        // it is compared with the current UTC time. A value that fails to parse is treated as
        // expired.
        if (couponExpiration.isNotEmpty()){
            val isFuture = try {
                val instant = ZonedDateTime.parse(couponExpiration, DateTimeFormatter.ISO_DATE_TIME)
                val now = ZonedDateTime.now(ZoneId.of("UTC"))
                instant.isAfter(now)
            } catch (e: Exception) {
                Analytics.log("Error in time check for coupon: ${e.message}", "")
                false // Default to false if parsing fails
            }

            // An expired coupon only skips this step and does not clear an existing isPremium
            // flag.
            if (isFuture){
                // Passing a Throwable makes the log entry carry the stack trace of this call.
                Log.d("SessionManager", "setPremium called with status=true", Throwable())
                AppContextHolder.editor.putBoolean("isPremium", true)
                AppContextHolder.editor.apply()
                cancelPremiumNotification()
            }
        }
        
        // Check and manage special paywall state
        val sharedPreferences = AppContextHolder.sharedPref
        val expirationString = sharedPreferences.getString("special_paywall", "") ?: ""

        // Calculate if special paywall has expired
        val isSpecialPaywallExpired: Boolean
        if (expirationString.isEmpty()) {
            isSpecialPaywallExpired = false
        } else {
            isSpecialPaywallExpired = try {
                // Unlike the coupon, this date has no zone and is read in the device's default
                // zone. It counts as expired only when the current time is strictly after it, and
                // an unparsable value is treated as not expired and kept.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                dateFormat.timeZone = TimeZone.getDefault()
                val expirationTime = dateFormat.parse(expirationString)
                
                if (expirationTime != null) {
                    val currentTime = Date()
                    currentTime.after(expirationTime) // Returns true if current time is after expiration time
                } else {
                    false
                }
            } catch (e: Exception) {
                Analytics.log("Error checking expiration: ${e.message}", "SessionManager")
                false
            }
        }
        
        // If expired, remove the special paywall from preferences
        if (isSpecialPaywallExpired) {
            // An empty string is written instead of removing the key, and an empty value reads as
            // not expired on the next launch.
            AppContextHolder.editor.putString("special_paywall", "")
            AppContextHolder.editor.apply()
            
            // Also cancel notifications
            try {
                // Failures here are only logged, so the rest of onCreate still runs.
                if (CommonUtils.hasPendingWork(this)) {
                    CommonUtils.cancelPaywallNotificationWork(this)
                    Analytics.log("Cancelled notifications - special paywall expired", "SplashActivity")
                    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(1001)
                }
            } catch (e: Exception) {
                Analytics.log("Failed to cancel notifications: ${e.message}", "SplashActivity")
            }
        }

        // Reset the force update flag
        val pushPreferences = AppContextHolder.editor
        // The flag is reset to false on every launch, before the remote config fetch below.
        pushPreferences.putBoolean("force_update_version", false)
        pushPreferences.apply()

        remoteConfig = FirebaseRemoteConfig.getInstance()
        
        // With a 3600 s minimum interval, fetchAndActivate within an hour of the last fetch uses
        // cached values instead of fetching again.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener(SplashSubscriptionCallback(this))

        // Fetch the user's subscription profile
        try {
            // An exception thrown by the call itself is recorded, and startup continues.
            Adapty.getProfile(SplashSubscriptionCallback(this))
        } catch (e: Exception) {
            Analytics.recordException(e)
        }
        
        // Cancel pending notifications for premium users
        cancelPremiumNotification()
    }
}
