/*
 * Streams all bytes of a Source through a Cipher into a new PacketBuffer that starts with the
 * header callback's output. Input is staged in a buffer from ktor's shared pool, and output in one
 * from a local pool. The finally block returns both, but skips the output buffer once it has been
 * swapped for a heap buffer.
 */
package app.crypto

import bytes.ByteBufferIo
import bytes.PacketBuffer
import kotlinx.io.Source
import pool.BufferPool
import writers.ByteArrayWriter

import java.nio.ByteBuffer

import javax.crypto.Cipher

object CipherUtils {
  val bufferPool = BufferPool(128, 65536, 0)
  fun cipherLoop(source: Source, cipher: Cipher, header: (PacketBuffer) -> Unit): PacketBuffer {
    val srcBuffer = io.ktor.network.util.DefaultByteBufferPool.borrow()
    val pool = bufferPool
    var dstBuffer = pool.borrow() as ByteBuffer
    // false once dstBuffer has been replaced by a buffer not taken from the pool
    var fromPool = true
    try {
      val packet = PacketBuffer()
      srcBuffer.clear()
      header.invoke(packet)
      while (true) {
        val length: Int
        if (srcBuffer.hasRemaining()) {
          val remaining = srcBuffer.remaining()
          ByteBufferIo.readAvailable(source, srcBuffer)
          // length is the number of bytes just read, measured as the shrink in free space.
          length = remaining - srcBuffer.remaining()
        } else {
          length = 0
        }
        srcBuffer.flip()
        // The loop finishes once no staged input is left and the source has nothing more.
        if (!srcBuffer.hasRemaining() && (length == -1 || source.isExhausted())) {
          // results are not used
          srcBuffer.hasRemaining()
          dstBuffer.hasRemaining()
          val outputSize = cipher.getOutputSize(0)
          if (outputSize != 0) {
            // doFinal with ByteBuffers throws when the output does not fit, so final output larger
            // than the destination goes through the array form.
            if (outputSize > dstBuffer.capacity()) {
              val byteArray = cipher.doFinal()
              ByteArrayWriter.write(packet, byteArray, 0, byteArray.size)
              return packet
            }
            dstBuffer.clear()
            cipher.doFinal(BigEndianWriter.EMPTY_BUFFER, dstBuffer)
            dstBuffer.flip()
            if (!dstBuffer.hasRemaining()) {
              val byteArray = cipher.doFinal()
              ByteArrayWriter.write(packet, byteArray, 0, byteArray.size)
              return packet
            }
            ByteBufferIo.writeFully(packet, dstBuffer)
          }
          return packet
        }
        dstBuffer.clear()
        // If the output for the staged input exceeds the destination's space, for example 64 bytes
        // needed, an exact 64-byte heap buffer replaces the destination after the pooled one is
        // returned.
        if (cipher.getOutputSize(srcBuffer.remaining()) > dstBuffer.remaining()) {
          if (fromPool) {
            pool.recycle(dstBuffer)
          }
          dstBuffer = ByteBuffer.allocate(cipher.getOutputSize(srcBuffer.remaining()))
          fromPool = false
        }
        cipher.update(srcBuffer, dstBuffer)
        dstBuffer.flip()
        ByteBufferIo.writeFully(packet, dstBuffer)
        // compact keeps any unread input and readies the buffer for the next read.
        srcBuffer.compact()
      }
    } finally {
      io.ktor.network.util.DefaultByteBufferPool.recycle(srcBuffer)
      if (fromPool) {
        pool.recycle(dstBuffer)
      }
    }
  }
}
