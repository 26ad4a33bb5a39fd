// Stand-in under the invented name encoding.Encodings: `BODY_CHARSET` is the real UTF-8 charset
// Ktor decodes bodies with by default.
package encoding

object Encodings {
    @JvmField
    val BODY_CHARSET: java.nio.charset.Charset = Charsets.UTF_8
}
