// Plain stand-in for internals of Jetpack Compose foundation (the input-method handle of a text
// field: its manager and view) that only merged library cases reference; never reached by a job.
package app.input

import android.view.inputmethod.InputMethodManager

open class InputMethodHandle {
    @JvmField
    var view: Any? = null

    /**
     * Always throws here.
     */
    open fun inputMethodManager(): InputMethodManager = throw UnsupportedOperationException()
}
