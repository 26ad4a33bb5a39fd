// Plain stand-in for internals of Adapty UI that only library cases of the dispatcher classes reference; never reached by a job.
package com.adapty.ui.internal

import android.view.View

/** View helpers of Adapty UI. */
object ViewHelper {
    @JvmStatic
    fun b(handler: Any?, action: Any?, view: View?) {}
}
