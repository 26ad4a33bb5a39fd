// Stand-ins for short kotlinx.coroutines.flow names: n0_2 wraps a real MutableStateFlow and
// maps its short-named members.
package ac

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/** ReadonlyStateFlow(flow): the read-only view of a state flow. */
fun Z_2(flow: MutableStateFlow<*>): StateFlow<Any?> = flow.asStateFlow()

/** A MutableStateFlow; `i(expected, value)` is its state update (sets the value). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class n0_2(@JvmField val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun i(expected: Any?, value: Any?) {
        flow.value = value
    }
}

/** The merged flow functions: `b` is MutableStateFlow(value), `l` is Flow.first(). */
object d0_2 {
    @JvmStatic
    fun b(value: Any?): n0_2 = n0_2(MutableStateFlow(value))

    @JvmStatic
    suspend fun l(flow: Flow<*>): Any? = flow.first()
}
