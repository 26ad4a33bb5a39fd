/*
 * Writes integers into byte arrays most significant byte first, and holds an empty buffer used as
 * final cipher input.
 */
package app.crypto

import java.nio.ByteBuffer

object BigEndianWriter {
  val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocate(0)
  fun writeLongBigEndian(offset: Int, value: Long, buffer: ByteArray) {
    for (index in 0 until 8) {
      // Index 0 takes the top byte, so 0x0102030405060708 gives bytes 1 through 8.
      buffer[index + offset] = value.ushr((7 - index) * 8).toByte()
    }
  }

  // always writes to bytes 11 and 12
  fun writeShortBigEndian(buffer: ByteArray, value: Short) {
    for (i in 0 until 2) {
      buffer[11 + i] = value.toInt().ushr((1 - i) * 8).toByte()
    }
  }
}
