// Plain stand-in for internals of Firebase Analytics and Crashlytics that only merged library cases reference; never reached by a job.
package settings

/** Settings fetched for the app. */
open class AppSettings
