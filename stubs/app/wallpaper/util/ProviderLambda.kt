// Plain stand-in for kotlinx.serialization.json internals (the deferred element descriptors of JsonElementSerializer), which merged into app.wallpaper.util and only a merged library case of ConfigLambda references; never reached by a job.
package app.wallpaper.util

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The descriptor of one JsonElement subtype: 25 and 27 primitive (literal), 26 null, 28 object, 29 array. */
class ProviderLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25, 27 -> JsonPrimitive.serializer().descriptor
        26 -> JsonNull.serializer().descriptor
        28 -> JsonObject.serializer().descriptor
        29 -> JsonArray.serializer().descriptor
        else -> null
    }
}
