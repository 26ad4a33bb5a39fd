// Stand-in under the invented name bodies.ResponseBodies: maps `readText` onto the real Ktor
// HttpResponse.bodyAsText(charset).
package bodies

import java.nio.charset.Charset

object ResponseBodies {
    @JvmStatic
    suspend fun readText(response: response.ResponseView, charset: Charset): String = body.BodyReader.readText(response, charset)
}
