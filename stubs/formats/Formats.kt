// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package formats

/** Builder of a media [Format]. */
class FormatBuilder {
    @JvmField
    var sampleMimeType: String? = null

    @JvmField
    var label: String? = null

    @JvmField
    var accessibilityChannel: Int = -1

    @JvmField
    var initializationData: List<*>? = null
}

/** A media format. */
class Format(builder: FormatBuilder)

/** Holder of the format read with a sample. */
open class FormatHolder

/** MIME type helpers. */
object MimeTypes {
    /**
     * Returns the input unchanged; Media3 maps legacy aliases to their standard types.
     */
    @JvmStatic
    fun normalize(mimeType: String?): String? = mimeType
}
