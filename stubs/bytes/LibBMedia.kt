// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package bytes

import java.nio.charset.Charset

/** Reader over a byte array. */
class ByteReader(data: ByteArray) {
    @JvmField
    var position: Int = 0

    /**
     * Every read gives 0 or "" and [position] never moves, unlike Media3's ParsableByteArray,
     * whose reads advance it.
     */
    fun remaining(): Int = 0

    fun readUnsignedByte(): Int = 0

    fun readString(length: Int, charset: Charset): String = ""

    fun skipBytes(count: Int) {}

    fun setPosition(position: Int) {}
}
