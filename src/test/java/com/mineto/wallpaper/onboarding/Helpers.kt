package com.mineto.wallpaper.onboarding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.ComposeView
import com.mineto.wallpaper.Host
import stubs.server.BackendServer
import stubs.server.RecordedForm

/** The composition of [activity]'s content view (setContent puts a ComposeView there). */
fun composition(activity: Activity): Composition =
    (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView).composition

/** The composition of a fragment's or sheet's root [view]. */
fun composition(view: View?): Composition = (view as ComposeView).composition

/**
 * Waits for [condition], which work off the main thread (requests) brings about, running the main
 * looper between looks; gives up after about ten seconds and answers the last look.
 */
fun awaitThat(condition: () -> Boolean): Boolean {
    // 500 looks 20 ms apart give the ten seconds. Each look first runs the main looper, so results
    // posted back from other threads land before the condition is checked.
    repeat(500) {
        Host.idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return condition()
}

/** The forms [server] has recorded, once [count] have arrived. */
fun awaitForms(server: BackendServer, count: Int = 1): List<RecordedForm> {
    // The wait's answer is dropped. If fewer forms arrive in time, the caller gets the shorter
    // list and its own assertion fails there.
    awaitThat { server.recordedForms.size >= count }
    // toList takes a snapshot, so forms arriving later do not change the returned list.
    return server.recordedForms.toList()
}
