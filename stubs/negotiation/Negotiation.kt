// Joins and stand-ins for invented Ktor content-negotiation names: NegotiationConfig is the real
// ContentNegotiationConfig; ContentNegotiationPlugin.instance the real ContentNegotiation plugin.
package negotiation

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

typealias NegotiationConfig = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

object ContentNegotiationPlugin {
    @JvmField
    val instance = ContentNegotiation
}
