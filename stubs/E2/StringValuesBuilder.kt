// Stand-in under the short name E2.m: wraps a real Ktor StringValuesBuilder and maps its
// short-named members (`a` / `m` append, `j` appendAll(name, values), `n` appendAll(values)).
// (`t` is a Media3 Player member merged into the same name; Media3 is not served: false.)
package E2

import io.ktor.util.StringValues
import io.ktor.util.StringValuesBuilder

open class m(@JvmField val builder: StringValuesBuilder) {
    fun a(name: String, value: String) = builder.append(name, value)
    fun m(name: String, value: String) = builder.append(name, value)
    fun j(name: String, values: Iterable<String>) = builder.appendAll(name, values)
    fun n(values: StringValues) = builder.appendAll(values)
    fun t(command: Int): Boolean = false
}
