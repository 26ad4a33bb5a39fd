// Plain stand-in for internals of the Facebook SDK (login) that only merged library cases reference; never reached by a job.
package login

import android.os.Bundle
import com.facebook.FacebookException

/** Login request of a login method handler. */
open class LoginRequest

/** Web login handler (custom tab / web view). */
open class BrowserLoginHandler {
    fun prepare(request: LoginRequest?, values: Bundle?) {}
    fun complete(request: LoginRequest?, values: Bundle?, error: FacebookException?) {}
}

/** Native app login handler. */
open class AppLoginHandler {
    fun prepare(request: LoginRequest?, values: Bundle?) {}
    fun onSuccess(request: LoginRequest?, values: Bundle?) {}
    fun onFailure(request: LoginRequest?, type: String?, message: String?, code: String?) {}
}
