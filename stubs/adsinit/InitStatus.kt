// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package adsinit

/** Initialization status of the ad SDK. */
interface InitStatus
