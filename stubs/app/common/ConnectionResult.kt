// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package app.common

/** Result of a failed service connection. */
open class ConnectionResult
