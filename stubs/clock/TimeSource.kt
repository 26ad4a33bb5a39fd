// Plain stand-in for internals of Firebase Analytics and Crashlytics that only merged library cases reference; never reached by a job.
package clock

/** Clock of the SDK. */
open class TimeSource
