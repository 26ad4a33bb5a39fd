// Stand-in under the invented name writers.ByteArrayWriter: maps `write` / `writeFully` onto the
// real kotlinx.io Sink.write(bytes, start, end).
package writers

import kotlinx.io.Sink

object ByteArrayWriter {
    @JvmStatic
    fun writeFully(sink: Sink, bytes: ByteArray, offset: Int, length: Int) = sink.write(bytes, offset, offset + length)

    @JvmStatic
    fun write(sink: Any, bytes: ByteArray, offset: Int, length: Int) {
        when (sink) {
            is Sink -> sink.write(bytes, offset, offset + length)
            is bytes.PacketBuffer -> sink.buffer.write(bytes, offset, offset + length)
        }
    }
}
