// Plain stand-in for internals of the Facebook SDK (the report-file name filter of its crash
// reporter) that only merged library cases reference; never reached by a job.
package files

import java.io.File
import java.io.FilenameFilter

/** Name filter of instrument report files; `kind` selects the report type. Accepts nothing. */
class ReportFileFilter(@JvmField val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean = false
}
