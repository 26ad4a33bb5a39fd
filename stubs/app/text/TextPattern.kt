// Stand-in under an invented name: wraps the real kotlin.text.Regex and maps the member an
// merged library case reads (nativePattern, private in Kotlin, is the regex's java Pattern).
package app.text

import java.util.regex.Pattern

class TextPattern(@JvmField val regex: Regex) {
    /** The regex's java.util.regex Pattern. */
    val nativePattern: Pattern
        get() = regex.toPattern()
}
