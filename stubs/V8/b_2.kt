// Plain stand-in for internals of Firebase Crashlytics that only merged library cases reference; never reached by a job.
package V8

/** Settings provider. */
open class b_2
