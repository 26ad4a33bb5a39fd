// Plain stand-in for internals of Jetpack Compose foundation (the composable content of one lazy
// list item) that only merged library cases reference; never reached by a job.
package content

/** Composes the item at `index` of `provider`; `kind` selects the merged lambda. Composes nothing. */
class ItemContentLambda(@JvmField val provider: Any?, @JvmField val index: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
