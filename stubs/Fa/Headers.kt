// Stand-in under the short name Fa.o_2: `a` is Ktor's DATE_HEADERS, the headers sent once per
// value when an engine merges headers (internal in Ktor).
package Fa

object o_2 {
    @JvmField
    val a: Set<String> = setOf("Date", "Expires", "Last-Modified", "If-Modified-Since", "If-Unmodified-Since")
}
