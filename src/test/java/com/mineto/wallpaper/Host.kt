package com.mineto.wallpaper

import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.util.concurrent.TimeUnit

/**
 * What the device would do around the app under Robolectric: start the manifest's content
 * providers (androidx.startup: the process lifecycle and WorkManager; Facebook), and serve the
 * backend from the stand-in server through the `wallpaper.server` setting.
 */
object Host {
    private var server: BackendServer? = null

    /** Starts every content provider the manifest declares, as the platform does at process start. */
    fun startProviders() {
        val context = RuntimeEnvironment.getApplication()
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(provider.name) as Class<android.content.ContentProvider>
            Robolectric.buildContentProvider(type).create(provider)
        }
    }

    /** The stand-in backend on a free loopback port, with every app request pointed at it. */
    fun server(): BackendServer {
        val running = server ?: BackendServer().start().also { server = it }
        System.setProperty("wallpaper.server", running.baseUrl)
        return running
    }

    /** Stops the server and clears the setting. */
    fun stopServer() {
        server?.stop()
        server = null
        System.clearProperty("wallpaper.server")
    }

    /** Runs the main looper's tasks, letting [millis] of time pass. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)
    }
}
