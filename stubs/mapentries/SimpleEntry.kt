// Plain stand-in for Ktor's internal map Entry (a key / value pair of its delegating maps).
package mapentries

class SimpleEntry(@JvmField val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?> {
    override fun toString(): String = "$key=$value"
}
