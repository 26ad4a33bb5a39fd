// Plain stand-in for internals of Clarity that only library cases of the dispatcher classes reference; never reached by a job.
package com.microsoft.clarity.k

import android.webkit.WebView

/** Clarity's dynamic-config callback. */
open class f_2

/** Clarity's web view capture hook. */
open class M_2 {
    companion object {
        @JvmStatic
        fun b(view: WebView, hook: M_2) {}
    }
}
