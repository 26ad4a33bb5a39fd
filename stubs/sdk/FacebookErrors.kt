// Plain stand-in for internals of the Facebook SDK that only merged library cases reference; never reached by a job.
package sdk

import com.facebook.FacebookException

/** A server-side error of a Graph request. */
open class ServiceException(@JvmField val error: ServiceError, message: String?) : FacebookException(message)

/** Request error carried by a [ServiceException]. */
open class ServiceError(@JvmField val errorCode: Int, @JvmField val errorType: String?, private val message: String?) {
    fun errorMessage(): String? = message
}
