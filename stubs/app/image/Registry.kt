// Joins and plain stand-ins for Coil's service-loader component registry as an R8-merged library
// copy in app.image uses it: ImageSource is the real coil3.decode.ImageSource; the target ordering
// is plain, as no job reaches it.
package app.image

typealias ImageSource = coil3.decode.ImageSource

/** Orders registered targets by priority; `kind` selects fetchers or decoders. Keeps the order. */
class TargetComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = 0
}
