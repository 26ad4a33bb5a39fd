// Joins and stand-ins for invented kotlinx.serialization.json names: JsonConfigBuilder and
// JsonValue are the real JsonBuilder and JsonElement; DeferredDescriptor is the json module's
// lazily built descriptor (private in the library), as a plain holder of its provider.
package json

typealias JsonConfigBuilder = kotlinx.serialization.json.JsonBuilder
typealias JsonValue = kotlinx.serialization.json.JsonElement

class DeferredDescriptor(@JvmField val provider: () -> Any?) {
    /** The descriptor, built on first use. */
    val original: Any? by lazy { provider() }
}

/** Gson's @SerializedName (the app's JSON models are read with Gson). */
typealias JsonField = com.google.gson.annotations.SerializedName
