// Stand-in under the invented name method.RequestMethods: `FETCH` is the real Ktor HttpMethod.Get.
package method

import io.ktor.http.HttpMethod

object RequestMethods {
    @JvmField
    val FETCH: HttpMethod = HttpMethod.Get
}
