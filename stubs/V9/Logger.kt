// Plain stand-in for internals of Ktor client logging (a logger under its short-named member `n`,
// log) that only merged library cases reference; never reached by a job.
package V9

interface c_2 {
    fun n(message: String)
}
