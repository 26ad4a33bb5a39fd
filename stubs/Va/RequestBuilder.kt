// Stand-in under the short name Va.u_2: wraps the real OkHttp Request.Builder and maps `a`
// (addHeader).
package Va

class u_2(@JvmField val builder: okhttp3.Request.Builder) {
    fun a(name: String, value: String): okhttp3.Request.Builder = builder.addHeader(name, value)
}
