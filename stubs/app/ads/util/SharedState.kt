// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package app.ads.util

/** State shared by the merged ad helpers. */
open class SharedState
