// Stand-in for a merged Ktor lambda: the no-op dispose function of a form part.
package Ca

/** The no-op dispose function of a form part. */
class i_2(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
