// Stand-ins for invented kotlinx.serialization names under app.serial: the library-internal ones
// (the json module's exception, the enum serializer and descriptor) are plain, as only merged
// library cases use them.
package app.serial

/** The json module's JsonException (internal there), as a plain SerializationException. */
class JsonFormatException(message: String) : kotlinx.serialization.SerializationException(message)
