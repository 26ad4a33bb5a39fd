// Plain stand-in for internals of a library (the key of a library's atomic state map) that only
// merged library cases reference; never reached by a job.
package app.keys

open class StateKey
