// Plain stand-in for internals of Jetpack Compose runtime saveable (the scope a Saver saves in)
// that only R8-merged library cases reference; never reached by a job.
package saving

open class SavingScope
