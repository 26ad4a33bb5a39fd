// Stand-ins under invented Ktor io names: the helpers map onto the real kotlinx.io
// / Ktor io functions; PacketBuffer wraps a real kotlinx.io Buffer (its segment access is
// kotlinx-io internal: `writableSegment` hands out a detached segment, as only a library copy of
// writeLong uses it).
package bytes

import io.ktor.utils.io.core.readText
import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlinx.io.Buffer
import kotlinx.io.Source

class PacketBuffer {
    @JvmField
    val buffer = Buffer()

    /** The buffer's size (a library copy advances it after filling a detached segment; ignored). */
    var size: Long
        get() = buffer.size
        set(value) {}

    /**
     * Bytes written into this segment never reach [buffer], unlike kotlinx-io, whose writable
     * segment is the buffer's own tail.
     */
    fun writableSegment(minimumCapacity: Int): Segment = Segment(ByteArray(minimumCapacity), 0)

    class Segment(@JvmField val data: ByteArray, @JvmField var limit: Int)
}

object ByteBufferIo {
    /** Source.readAvailable(ByteBuffer): the bytes read, or -1 at the end. */
    @JvmStatic
    fun readAvailable(source: Source, destination: ByteBuffer): Int {
        if (source.exhausted()) return -1
        var count = 0
        while (destination.hasRemaining() && !source.exhausted()) {
            destination.put(source.readByte())
            count++
        }
        return count
    }

    /** Sink.writeFully(ByteBuffer). */
    @JvmStatic
    fun writeFully(packet: Any, source: ByteBuffer) {
        val bytes = ByteArray(source.remaining())
        source.get(bytes)
        when (packet) {
            is kotlinx.io.Sink -> packet.write(bytes)
            is PacketBuffer -> packet.buffer.write(bytes)
        }
    }
}

object SourceText {
    /** Source.readText(charset). */
    @JvmStatic
    fun read(source: Source, charset: Charset): String = source.readText(charset)
}
