/*
 * Converts PollResponse to and from a three-element structure holding a required status string and
 * optional output_image and error strings. serialize always writes status and writes each nullable
 * field only when it is non-null or the encoder asks for defaults. deserialize reads element
 * indexes until -1, keeps the latest value of each field, records the fields it saw in a bit mask,
 * and passes everything to the PollResponse function at the end of the file.
 */
package app.interior

import serialinternal.GeneratedSerializer
import serialinternal.PluginDescriptor
import serialinternal.StringSerializer

import jsonwriter.StreamingEncoder

import decoding.Decoder
import descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import serialization.UnknownFieldException
import serializers.BuiltinSerializers

object PollResponseSerializer : GeneratedSerializer<PollResponse> {

    /**
     * Element order fixes the indexes 0, 1 and 2 used below; the boolean marks output_image and
     * error as optional.
     */
    override val descriptor: SerialDescriptor = PluginDescriptor("com.mineto.wallpaper.network.InteriorDesignApi.PollResponse", this, 3).apply {
        addElement("status", false)
        addElement("output_image", true)
        addElement("error", true)
    }

    override fun serialize(
        encoder: StreamingEncoder,
        value: PollResponse,
    ) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.status)
        // A null field is skipped unless defaults must be encoded, so absent keys decode back to
        // null.
        if (composite.shouldEncodeDefaults(descriptor) || value.outputImage != null) composite.encodeNullableElement(descriptor, 1, value.outputImage)
        if (composite.shouldEncodeDefaults(descriptor) || value.error != null) composite.encodeNullableElement(descriptor, 2, value.error)
        composite.endStructure(descriptor)
    }

    /**
     * The order matches the element indexes: a plain string, then two nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, BuiltinSerializers.nullable(StringSerializer), BuiltinSerializers.nullable(StringSerializer))

    override fun deserialize(decoder: Decoder): PollResponse {
        var status: String? = null
        var error: String? = null
        var outputImage: String? = null

        val composite = decoder.beginStructure(descriptor)
        var index = 0
        var hasNext = true
        while (hasNext) {
            // -1 ends the loop; an index outside 0 to 2 throws UnknownFieldException.
            val type = composite.decodeElementIndex(descriptor)
            when (type) {
                -1 -> hasNext = false

                0 -> {
                    status = composite.decodeStringElement(descriptor, 0)
                    // The bits are 1 for status, 2 for output_image and 4 for error, so a response
                    // holding status and error gives 5.
                    index = index or 0x00000001
                }
                1 -> {
                    // The previous value is passed along, so a repeated key keeps the latest
                    // decoded one.
                    outputImage = composite.decodeNullableElement(descriptor, 1, outputImage) as String?
                    index = index or 0x00000002
                }

                2 -> {
                    error = composite.decodeNullableElement(descriptor, 2, error) as String?
                    index = index or 0x00000004
                }

                else -> throw UnknownFieldException(type)
            }
        }

        composite.endStructure(descriptor)
        // The structure is closed before the response is built.
        return PollResponse(status, outputImage, error, index)
    }
}

/**
 * The constructor [PollResponseSerializer.deserialize] calls: the fields read and [seen], its mask
 * of the fields present. An absent status becomes empty.
 */
fun PollResponse(status: String?, outputImage: String?, error: String?, seen: Int): PollResponse =
    PollResponse(status.orEmpty(), outputImage, error)
