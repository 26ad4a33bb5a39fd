// Stand-in under the short name r6.a_2: the Runnable of the real androidx.work
// launchOperation (runs the block under the tracer's label, then reports SUCCESS to the live data
// and the completer, or FAILURE with the error).
package r6

import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.Tracer

class a_2(
    @JvmField val tracer: Tracer,
    @JvmField val label: String,
    @JvmField val block: () -> Any?,
    @JvmField val liveData: MutableLiveData<Any?>,
    @JvmField val completer: R1.i_2,
) : Runnable {
    override fun run() {
        tracer.beginSection(label)
        try {
            block()
            liveData.postValue(Operation.SUCCESS)
            completer.b(Operation.SUCCESS)
        } catch (t: Throwable) {
            liveData.postValue(Operation.State.FAILURE(t))
            completer.d(t)
        } finally {
            tracer.endSection()
        }
    }
}
