// Stand-in under the invented name jsonwriter.StringQuoting: `printQuoted` appends the string as a
// JSON string literal, as the real kotlinx.serialization.json JsonPrimitive prints it.
package jsonwriter

import kotlinx.serialization.json.JsonPrimitive

object StringQuoting {
    @JvmStatic
    fun printQuoted(value: String, builder: StringBuilder) {
        builder.append(JsonPrimitive(value).toString())
    }
}
