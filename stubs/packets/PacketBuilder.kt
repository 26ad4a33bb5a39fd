// Joins, not stand-ins: this invented name is the real kotlinx.io Buffer (Ktor's packet builder).
package packets

typealias PacketBuilder = kotlinx.io.Buffer
