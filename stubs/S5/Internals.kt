// Plain stand-in for internals of the Facebook SDK (app events) that only merged library cases reference; never reached by a job.
package S5

/** Access token and app id pair. */
open class b_2

/** One app event. */
open class e_2 {
    companion object {
        /** Event names already validated. */
        @JvmField val f: HashSet<String> = HashSet()
    }
}

/** App events grouped by token and app id. */
open class q_2 {
    @JvmField val a: HashMap<Any?, Any?> = HashMap()
}

/** Events of one session waiting to be sent. */
open class r_2(@JvmField val identifiers: Any?, @JvmField val deviceId: String?) {
    @JvmField val c: MutableList<Any?> = ArrayList()
    fun a(event: e_2) {}
}
