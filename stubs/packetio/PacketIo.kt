// Stand-in under the invented name packetio.PacketIo: maps its members onto the real Ktor io
// functions (`remaining`, `writePacket`).
package packetio

import io.ktor.utils.io.core.remaining
import io.ktor.utils.io.core.writePacket
import kotlinx.io.Sink
import kotlinx.io.Source

object PacketIo {
    @JvmStatic
    fun remaining(source: Source): Long = source.remaining

    @JvmStatic
    fun writePacket(sink: Sink, packet: Source) = sink.writePacket(packet)
}
