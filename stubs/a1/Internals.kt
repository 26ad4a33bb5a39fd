// Plain stand-in for internals of Jetpack Compose ui graphics (a cached draw value kept by an
// merged holder) that only merged library cases reference; never reached by a job.
package a1

open class b_2
