// Stand-in under the invented name body.BodyReader: maps `readText` onto the real Ktor
// HttpResponse.bodyAsText(charset).
package body

import io.ktor.client.statement.bodyAsText
import java.nio.charset.Charset

object BodyReader {
    @JvmStatic
    suspend fun readText(response: response.ResponseView, charset: Charset): String = response.response.bodyAsText(charset)
}
