// Stand-in under the invented name charsets.DefaultCharsets: `UTF_8` is the real UTF-8 charset.
package charsets

import io.ktor.http.charset

object DefaultCharsets {
    @JvmField
    val UTF_8: java.nio.charset.Charset = Charsets.UTF_8
}

/** ContentType.charset(). */
object MediaCharsets {
    @JvmStatic
    fun charsetOf(contentType: io.ktor.http.ContentType): java.nio.charset.Charset? = contentType.charset()
}
