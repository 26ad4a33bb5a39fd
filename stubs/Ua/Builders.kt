// Stand-ins under short Ktor http names: Ua.p_2 is a real Ktor values builder (as E2.m) whose
// `I` builds Headers and `J` builds Parameters.
package Ua

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote

class p_2(size: Int) : E2.m(HeadersBuilder(if (size > 0) size else 8)) {
    /** The values as Headers. */
    fun I(): Headers = (builder as HeadersBuilder).build()

    /** The values as Parameters. */
    fun J(): Parameters = ParametersBuilder().also { it.appendAll(builder.build()) }.build()
}

/** URL encoding: `e(value, spaceToPlus)` is the real encodeURLParameter. */
object b_2 {
    @JvmStatic
    fun e(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
}

/** Header value quoting: `a` tells whether a value needs quotes, `b` quotes it (real escapeIfNeeded / quote). */
object m {
    @JvmStatic
    fun a(value: String): Boolean = value.escapeIfNeeded() != value

    @JvmStatic
    fun b(value: String): String = value.quote()
}

/** A ContentType: `d` its type, `o(name)` a parameter, `x(name, value)` withParameter. */
class g_2(@JvmField val contentType: io.ktor.http.ContentType) {
    val d: String get() = contentType.contentType

    fun o(name: String): String? = contentType.parameter(name)

    fun x(name: String, value: String): g_2 = g_2(contentType.withParameter(name, value))
}

/** An HttpProtocolVersion; `d` HTTP/2.0, `e` HTTP/1.1, `f` HTTP/1.0. */
class v_2(@JvmField val version: io.ktor.http.HttpProtocolVersion) {
    constructor(name: String, major: Int, minor: Int) : this(io.ktor.http.HttpProtocolVersion(name, major, minor))

    override fun equals(other: Any?): Boolean = other is v_2 && other.version == version

    override fun hashCode(): Int = version.hashCode()

    override fun toString(): String = version.toString()

    companion object {
        @JvmField val d = v_2(io.ktor.http.HttpProtocolVersion.HTTP_2_0)
        @JvmField val e = v_2(io.ktor.http.HttpProtocolVersion.HTTP_1_1)
        @JvmField val f = v_2(io.ktor.http.HttpProtocolVersion.HTTP_1_0)
    }
}

/** A request builder; `i` its headers (as E2.m). */
class B_2(@JvmField val builder: io.ktor.client.request.HttpRequestBuilder) {
    @JvmField
    val i = E2.m(builder.headers)
}
