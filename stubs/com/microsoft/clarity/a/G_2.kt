// Plain stand-in for internals of Clarity that only library cases of the dispatcher classes reference; never reached by a job.
package com.microsoft.clarity.a

import android.app.Application
import android.view.View
import java.lang.ref.WeakReference

/** Clarity's session holder: values set before a session starts wait here. */
object G_2 {
    @JvmField val o = Any()
    @JvmField var a: Session? = null
    @JvmField var j: String? = null
    @JvmField var m: Any? = null
    @JvmField var l_2: Boolean = false
    @JvmField val e: MutableList<WeakReference<View>> = ArrayList()

    @JvmStatic
    fun a(e: Exception, type: Any?) {}

    @JvmStatic
    fun a(application: Application?, config: Any?, callback: Any?) {}

    /** A running session. */
    open class Session {
        @JvmField val a = Settings()
        fun b(view: View) {}
    }

    /** Settings of a running session. */
    open class Settings {
        @JvmField var v: String? = null
        fun a(callback: Any?) {}
    }
}
