/*
 * Holds the inputs of one generation call, with equality based on the image's bytes rather than on
 * array identity.
 */
package app.interior2

data class GenerationRequest(
    val imageBytes: ByteArray,
    val room: String,
    val style: String,
    val palette: List<String>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GenerationRequest
        // Arrays compare by identity under ==, so contentEquals is needed for two requests with
        // the same image to be equal.
        if (!imageBytes.contentEquals(other.imageBytes)) return false
        if (room != other.room) return false
        if (style != other.style) return false
        if (palette != other.palette) return false
        return true
    }

    override fun hashCode(): Int {
        var result = imageBytes.contentHashCode()
        result = 31 * result + room.hashCode()
        result = 31 * result + style.hashCode()
        // palette is added without the 31 factor; equal requests still give equal hashes.
        return result + (palette?.hashCode() ?: 0)
    }

    /**
     * Prints every byte of the image, so the text grows with the image size.
     */
    override fun toString(): String =
        "GenerationRequest(imageBytes=${imageBytes.contentToString()}, room=$room, style=$style, palette=$palette)"
}
