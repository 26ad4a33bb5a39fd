// Stand-ins under invented Ktor client names: PendingCall wraps the real Ktor HttpStatement
// (`send` is execute); ResponseView wraps the real HttpResponse (`status` / `status()` its status,
// whose `code` is the numeric value).
package response

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

class PendingCall(request: requests.RequestBuilder, client: HttpClient) {
    @JvmField
    val statement = HttpStatement(request.builder, client)

    suspend fun send(): ResponseView = ResponseView(statement.execute())
}

class ResponseView(@JvmField val response: HttpResponse) {
    val status: StatusView get() = StatusView(response.status.value)

    fun status(): StatusView = status
}

/** An HTTP status; `code` is its value. */
class StatusView(@JvmField val code: Int)
