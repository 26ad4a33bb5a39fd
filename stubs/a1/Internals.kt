// Plain stand-in for internals of Jetpack Compose ui graphics (a cached draw value kept by an
// R8-merged holder) that only R8-merged library cases reference; never reached by a job.
package a1

open class b_2
