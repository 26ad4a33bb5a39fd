// Plain stand-in for Coil's service-loader component registry as a merged library copy in
// app.image uses it: the target ordering is plain, as no job reaches it.
package app.image

/** Orders registered targets by priority; `kind` selects fetchers or decoders. Keeps the order. */
class TargetComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = 0
}
