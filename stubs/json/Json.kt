// Stand-in for the kotlinx.serialization.json module's lazily built descriptor (private in the
// library), as a plain holder of its provider.
package json

class DeferredDescriptor(@JvmField val provider: () -> Any?) {
    /** The descriptor, built on first use. */
    val original: Any? by lazy { provider() }
}
