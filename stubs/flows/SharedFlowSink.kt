// Stand-in under the invented name flows.SharedFlowSink: wraps a real MutableStateFlow (as ac.n0_2)
// and maps its invented member: `update(expected, value)` sets the value.
package flows

import kotlinx.coroutines.flow.MutableStateFlow

open class SharedFlowSink(flow: MutableStateFlow<Any?>) : ac.n0_2(flow) {
    fun update(expected: Any?, value: Any?) = i(expected, value)
}

/** StateFlowKt: `create(value)` is MutableStateFlow(value). */
object SessionCheck {
    @JvmStatic
    fun create(value: Any?): SharedFlowSink = SharedFlowSink(MutableStateFlow(value))
}
