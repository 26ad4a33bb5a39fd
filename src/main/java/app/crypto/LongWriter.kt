/*
 * Acts as a one-argument callback that, chosen by kind, either appends a fixed long to a
 * PacketBuffer or stores it in a LongHolder.
 */
package app.crypto

import bytes.PacketBuffer
import holder.LongHolder

class LongWriter(val kind: Int, val value: Long) : (Any?) -> Unit {
  public override fun invoke(target: Any?) {
    when(this.kind) {
      0 -> {
        target as PacketBuffer
        // appends the value big-endian as 8 bytes
        val segment = target.writableSegment(8)
        val data = segment.data
        val limit = segment.limit
        val l2 = this.value
        data[limit] = l2.ushr(56).and(255).toByte()
        data[limit + 1] = l2.ushr(48).and(255).toByte()
        data[limit + 2] = l2.ushr(40).and(255).toByte()
        data[limit + 3] = l2.ushr(32).and(255).toByte()
        data[limit + 4] = l2.ushr(24).and(255).toByte()
        data[limit + 5] = l2.ushr(16).and(255).toByte()
        data[limit + 6] = l2.ushr(8).and(255).toByte()
        data[limit + 7] = l2.and(255).toByte()
        // Both the segment limit and the packet size advance by 8, which keeps them in step.
        segment.limit = limit + 8
        target.size += 8L
        return
      }
      else -> {
        (target as LongHolder).value = this.value
        return
      }
    }
  }
}
