// Plain stand-in for internals of Adapty UI that only library cases of the dispatcher classes reference; never reached by a job.
package com.adapty.ui.internal

import android.view.View

/** Paywall screen of Adapty UI. */
open class PaywallScreen {
    /** Properties of one rendered paywall. */
    open class Props
}

/** Renderer of a product block. */
object ProductBlockRenderer {
    @JvmStatic
    fun a(view: View, props: PaywallScreen.Props) {}

    @JvmStatic
    fun b(view: View) {}
}

/** File-level helpers of Adapty UI. */
object UtilsKt {
    @JvmStatic
    fun a(level: Any?, message: () -> String) {}
}
