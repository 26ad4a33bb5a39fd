// Plain stand-in for internals of Jetpack Compose ui (the platform pointer event a pointer-input
// pass processes) that only merged library cases reference; never reached by a job.
package app.input

open class PassHandle
