package app.interior

import app.wallpaper.util.HttpClientHolder
import io.ktor.client.HttpClient

/** The shared client under the name SurveyApi uses. */
object SurveyHttpClient {
    /**
     * Returns the holder's Lazy itself. The client is only created when its value is first read.
     */
    val lazyClient: Lazy<HttpClient>
        get() = HttpClientHolder.client
}
