package app.interior

import app.wallpaper.util.HttpClientHolder
import io.ktor.client.HttpClient

/** The shared client under the name the coupon claim uses. */
object InteriorHolder {
    /**
     * Returns the holder's Lazy itself. The client is only created when its value is first read.
     */
    val httpClient: Lazy<HttpClient>
        get() = HttpClientHolder.client
}
