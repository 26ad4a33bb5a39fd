// Plain stand-in for internals of Coil network (the call-factory supplier of its network fetcher)
// that only merged library cases reference; never reached by a job.
package app.fetch

/** Supplies a network client; `kind` selects the merged supplier. Supplies nothing. */
class ClientFactorySupplier(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
