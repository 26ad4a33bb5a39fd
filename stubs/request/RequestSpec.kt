// Joins and stand-ins for invented Ktor client names: RequestSpec is the wrapped real
// HttpRequestBuilder of requests.RequestBuilder; RequestUrls maps `setUrl` onto the real url().
package request

typealias RequestSpec = requests.RequestBuilder

object RequestUrls {
    @JvmStatic
    fun setUrl(request: requests.RequestBuilder, url: String) = requests.RequestUrls.setUrl(request, url)
}
