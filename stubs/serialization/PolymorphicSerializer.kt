// Joins and stand-ins for invented kotlinx.serialization names: PolymorphicSerializer and Serializer
// are the real classes; UnknownFieldException is the library-internal error, as a plain subclass
// of the real SerializationException.
package serialization

typealias PolymorphicSerializer<T> = kotlinx.serialization.PolymorphicSerializer<T>

/** KSerializer. */
typealias Serializer = kotlinx.serialization.KSerializer<*>

/** The error of an unknown element index (kotlinx.serialization's, internal there). */
class UnknownFieldException(index: Int) : kotlinx.serialization.SerializationException("An unknown field for index $index")

/** Gson's @SerializedName (the app's JSON models are read with Gson). */
typealias JsonName = com.google.gson.annotations.SerializedName

/** Gson's @SerializedName (the app's JSON models are read with Gson). */
typealias JsonField = com.google.gson.annotations.SerializedName
