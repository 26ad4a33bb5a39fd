// Stand-ins under invented Ktor form names: FormBuilder wraps the real
// io.ktor.client.request.forms.FormBuilder (`append(builder, key, value)`, `parts.add(part)`).
package forms

import io.ktor.client.request.forms.FormPart

class FormBuilder(@JvmField val builder: io.ktor.client.request.forms.FormBuilder) {
    /** The parts; adding one appends it to the real builder. */
    @JvmField
    val parts = Parts(builder)

    class Parts(private val builder: io.ktor.client.request.forms.FormBuilder) {
        fun <T : Any> add(part: FormPart<T>): Boolean {
            builder.append(part)
            return true
        }
    }

    companion object {
        @JvmStatic
        fun append(builder: FormBuilder, key: String, value: String) = builder.builder.append(key, value)
    }
}
