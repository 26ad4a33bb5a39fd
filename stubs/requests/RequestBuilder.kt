// Stand-ins under invented Ktor client names: RequestBuilder wraps the real
// io.ktor.client.request.HttpRequestBuilder (`setMethod` sets its method) and RequestUrls maps
// `setUrl` onto the real HttpRequestBuilder.url(urlString).
package requests

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

open class RequestBuilder {
    @JvmField
    val builder = HttpRequestBuilder()

    fun setMethod(method: HttpMethod) {
        builder.method = method
    }
}

object RequestUrls {
    @JvmStatic
    fun setUrl(request: RequestBuilder, url: String) = request.builder.url(url)
}
