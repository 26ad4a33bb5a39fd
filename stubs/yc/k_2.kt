// Stand-in under the short name yc.k_2, a merged holder of static helpers from several
// libraries: `v` / `u` / `q` are the real Play Tasks Tasks.forResult / forException / call (as
// K7.o_2); `y` the real Ktor submitForm (its response's `f()` the status, `a` value, `b`
// description); `t` the real Room.databaseBuilder (as e4.t_2); `a_3` / `b` slf4j Util's
// security-manager cache; `a` / `b(...)` are Compose text composables, which draw nothing here.
package yc

import android.content.Context
import com.google.android.gms.tasks.Tasks
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import java.util.concurrent.Callable
import java.util.concurrent.Executor

object k_2 {
    @JvmField
    var a_3: j_2? = null

    @JvmField
    var b: Boolean = false

    @JvmStatic
    fun v(value: Any?): K7.o_2 = K7.o_2(Tasks.forResult(value))

    @JvmStatic
    fun u(exception: Exception): K7.o_2 = K7.o_2(Tasks.forException(exception))

    @JvmStatic
    fun q(executor: Executor?, callable: Callable<*>): K7.o_2 {
        @Suppress("UNCHECKED_CAST")
        return K7.o_2(Tasks.call(executor!!, callable as Callable<Any?>))
    }

    @JvmStatic
    suspend fun y(client: HttpClient, url: String, formParameters: Parameters): Response =
        Response(client.submitForm(url, formParameters))

    @JvmStatic
    fun t(context: Context, klass: Class<*>, name: String?): e4.t_2 = e4.t_2(context, klass, name)

    @JvmStatic
    fun a(text: Any?, composer: Any?, changed: Int) {}

    @JvmStatic
    fun b(content: Any?, modifier: Any?, style: Any?, composer: Any?, changed: Int) {}

    /** An HttpResponse; `f()` is its status. */
    class Response(@JvmField val response: HttpResponse) {
        fun f(): StatusCode = StatusCode(response.status)
    }

    /** An HttpStatusCode; `a` its value, `b` its description. */
    class StatusCode(@JvmField val status: HttpStatusCode) {
        @JvmField val a: Int = status.value
        @JvmField val b: String = status.description
    }
}
