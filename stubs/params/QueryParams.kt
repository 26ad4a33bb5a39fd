// Stand-in under the invented name params.QueryParams: maps `add` onto the real Ktor
// HttpRequestBuilder.parameter(key, value).
package params

import io.ktor.client.request.parameter

object QueryParams {
    @JvmStatic
    fun add(request: requests.RequestBuilder, key: String, value: Any?) = request.builder.parameter(key, value)
}
