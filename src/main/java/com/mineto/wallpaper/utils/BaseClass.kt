/*
 * Application entry point: onCreate puts the application context, the "Paint" shared preferences
 * and one editor on AppContextHolder. It then calls f_2.f, initializes Clarity and registers a
 * ConfigListener carrying the stored premium flag. Last, it adds a lifecycle observer to the
 * process lifecycle.
 */
package com.mineto.wallpaper.utils

import Xb.D_2
import androidx.lifecycle.ProcessLifecycleOwner
import app.lifecycle.AppLifecycleObserver
import app.prefs.AppContextHolder
import app.tasks.ConfigListener
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import i9.c_2
import z8.f_2

class BaseClass: android.app.Application() {
    private val scope = D_2.c(D_2.f() + ec.d_2.c)

    var cachedValue: String? = null
    private val lifecycleObserver = AppLifecycleObserver(3, this)

    override fun onCreate() {
        super.onCreate()

        AppContextHolder.context = applicationContext
        AppContextHolder.sharedPref = applicationContext.getSharedPreferences("Paint", 0)

        // All callers share this single editor, and its changes land only once committed or
        // applied.
        AppContextHolder.editor = AppContextHolder.sharedPref.edit()
        f_2.f(applicationContext)

        val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
        Clarity.initialize(applicationContext, config)

        // Defaults to false when the key was never written.
        val isPremium =  AppContextHolder.sharedPref.getBoolean("isPremium", false)
        val repository = f_2.c().b(com.google.firebase.installations.FirebaseInstallationsApi::class.java) as c_2
        repository.c().b(ConfigListener(this, isPremium))

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }
}
