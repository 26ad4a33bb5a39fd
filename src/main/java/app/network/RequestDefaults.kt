package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.http.ContentType

/**
 * What every call to the app's API asks for: a JSON answer (poll and upload are decoded as JSON,
 * palettes are read by Gson).
 */
fun HttpRequestBuilder.applyDefaults() {
    // Sets only the Accept header; each call still chooses the content type of any body it sends.
    accept(ContentType.Application.Json)
}
