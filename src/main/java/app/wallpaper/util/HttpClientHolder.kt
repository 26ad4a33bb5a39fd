package app.wallpaper.util

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The app's shared Ktor client, built on first use (coupons, palettes, survey forms).
 */
object HttpClientHolder {
    /**
     * JVM system property naming a server (e.g. http://127.0.0.1:8080) that takes every request of
     * the app in place of the hosts written in the code; unset, those hosts are used.
     */
    const val SERVER_PROPERTY = "wallpaper.server"

    /**
     * Rewrites scheme, host and port of each request to the [SERVER_PROPERTY] server, keeping
     * path and query. The property is read per request, so it may be set after the client is built.
     */
    val ServerSetting = createClientPlugin("ServerSetting") {
        onRequest { request, _ ->
            val server = System.getProperty(SERVER_PROPERTY)
            if (!server.isNullOrBlank()) {
                val target = Url(server)
                request.url.protocol = target.protocol
                request.url.host = target.host
                request.url.port = target.port
            }
        }
    }

    val client: Lazy<HttpClient> = lazy {
        HttpClient(CIO) {
            install(ContentNegotiation) {
                json(Json {
                    coerceInputValues = true
                    isLenient = true
                    ignoreUnknownKeys = true
                })
            }
            install(Logging) {
                logger = Logger.DEFAULT
                level = LogLevel.BODY
            }
            install(HttpTimeout) {
                requestTimeoutMillis = 15_000L
                connectTimeoutMillis = 10_000L
                socketTimeoutMillis = 15_000L
            }
            install(ServerSetting)
        }
    }
}
