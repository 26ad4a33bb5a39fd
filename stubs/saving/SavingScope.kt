// Plain stand-in for internals of Jetpack Compose runtime saveable (the scope a Saver saves in)
// that only merged library cases reference; never reached by a job.
package saving

open class SavingScope
