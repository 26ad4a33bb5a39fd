// Plain stand-in for internals of the Facebook SDK (the completion callback of a crash-report
// upload) that only merged library cases reference; never reached by a job.
package reporting

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData

/** Called when the upload of `reports` completes; `kind` selects the merged callback. */
class ReportsCallback(@JvmField val kind: Int, @JvmField val reports: List<InstrumentData>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {}
}
