// Stand-in for a lifecycle-internal call (the saved-state-handles ViewModel of an owner), which
// Kotlin code cannot make on the real library: only a library case in a dispatcher asks for it,
// and no job reaches it.
package androidx.lifecycle

object Z_2 {
    /** The saved-state-handles ViewModel of [owner]. */
    @JvmStatic
    fun h(owner: ViewModelStoreOwner): Any = throw UnsupportedOperationException()
}
