// Plain stand-in for Ktor's internal CaseInsensitiveString (the key of its case-insensitive maps):
// `content` is the original text; equality ignores case.
package text

class CaseInsensitiveKey(@JvmField val content: String) {
    private val hash = content.lowercase().hashCode()

    override fun equals(other: Any?): Boolean = other is CaseInsensitiveKey && other.content.equals(content, ignoreCase = true)

    override fun hashCode(): Int = hash

    override fun toString(): String = content
}
