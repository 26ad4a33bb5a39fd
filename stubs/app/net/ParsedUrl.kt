// Stand-in under an invented name: wraps Ktor's real io.ktor.http.Url and maps the members an
// merged library case reads (urlString, kept private by Ktor, is the URL's text).
package app.net

import io.ktor.http.URLProtocol
import io.ktor.http.Url

class ParsedUrl(@JvmField val url: Url) {
    /** The URL as text. */
    val urlString: String
        get() = url.toString()

    /** The URL's protocol. */
    val protocol: URLProtocol
        get() = url.protocol
}
