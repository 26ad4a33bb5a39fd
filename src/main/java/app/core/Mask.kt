/*
 * Pairs an OpenCV Mat with a clear flag and an optional fill color, overriding equality, hashing
 * and printing so the color array is compared, hashed and shown by its contents instead of by
 * reference.
 */
package app.core

import org.opencv.core.Mat

data class Mask(val mask: Mat, val clear: Boolean, val fillColor: Array<Int>?) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Mask
        // contentEquals counts two null colors as equal.
        return clear == other.clear && mask == other.mask && fillColor.contentEquals(other.fillColor)
    }

    override fun hashCode(): Int {
        var result = clear.hashCode()
        result = 31 * result + (mask?.hashCode() ?: 0)
        result = 31 * result + (fillColor?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val colorText = fillColor.contentToString()
        return "Mask(mask=$mask, clear=$clear, color=$colorText)"
    }
}
