// Plain stand-in for internals of Adapty UI that only R8-merged library cases reference; never reached by a job.
package com.adapty.ui.internal

import android.view.View

/** View helpers of Adapty UI. */
object ViewHelper {
    @JvmStatic
    fun b(handler: Any?, action: Any?, view: View?) {}
}
