// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package adresult

/** Result of an ad load. */
open class AdResult
