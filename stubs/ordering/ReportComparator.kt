// Plain stand-in for internals of the Facebook SDK (the crash-report ordering of its crash
// reporter) that only merged library cases reference; never reached by a job.
package ordering

import com.facebook.internal.instrument.InstrumentData

/** Orders crash reports; `kind` selects the merged comparator. Keeps the given order. */
class ReportComparator(@JvmField val kind: Int) : Comparator<InstrumentData> {
    override fun compare(a: InstrumentData, b: InstrumentData): Int = 0
}
