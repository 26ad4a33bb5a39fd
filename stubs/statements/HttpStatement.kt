// Stand-in under the invented name statements.HttpStatement: wraps the real Ktor HttpStatement of
// a wrapped request; `execute` returns the response as response.ResponseView.
package statements

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement as KtorStatement

class HttpStatement(request: requests.RequestBuilder, client: HttpClient) {
    @JvmField
    val statement = KtorStatement(request.builder, client)

    suspend fun execute(): response.ResponseView = response.ResponseView(statement.execute())
}
