// Joins, not stand-ins: this obfuscated name is the real io.ktor.client.HttpClient.
package Ca

typealias f_2 = io.ktor.client.HttpClient

/** The no-op dispose function of a form part. */
class i_2(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
