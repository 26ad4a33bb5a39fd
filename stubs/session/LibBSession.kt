// Plain stand-in for internals of Firebase Sessions that only merged library cases reference; never reached by a job.
package session

/** An element of a session. */
interface SessionElement

/** A plain session element. */
open class SessionElementImpl : SessionElement

/** Gives session elements by index. */
interface ElementSource {
    fun get(index: Int): SessionElement
}
