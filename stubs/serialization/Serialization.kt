// Joins and stand-ins for invented kotlinx.serialization / Gson names: UnknownFieldException is the
// library-internal error, as a plain subclass of the real SerializationException; JsonName is
// Gson's @SerializedName (the coupon responses name it so).
package serialization

/** The error of an unknown element index (kotlinx.serialization's, internal there). */
class UnknownFieldException(index: Int) : kotlinx.serialization.SerializationException("An unknown field for index $index")

/** Gson's @SerializedName (the app's JSON models are read with Gson). */
typealias JsonName = com.google.gson.annotations.SerializedName
