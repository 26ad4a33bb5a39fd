// Stand-in under the invented name app.io.stream.JsonContentRegistration: maps `register` onto the
// real Ktor ContentNegotiationConfig.json(json).
package app.io.stream

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object JsonContentRegistration {
    @JvmStatic
    fun register(config: ContentNegotiationConfig, json: Json) = config.json(json)
}
