// Stand-in under the invented name responses.LoggedResponse: wraps the real Ktor HttpResponse and
// maps its members as called (status(), call().request().method / url, headers()).
package responses

import io.ktor.client.statement.HttpResponse

class LoggedResponse(@JvmField val response: HttpResponse) {
    fun status() = response.status
    fun headers() = response.headers
    fun call() = Call(response)

    class Call(private val response: HttpResponse) {
        fun request() = response.call.request
    }
}
