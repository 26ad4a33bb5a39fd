// Stand-in under the short name a3.c_2: the real ProfileInstaller.DiagnosticsCallback with its
// short-named members (i: the diagnostic "profile is compressed", k: a result code and its data).
package a3

import androidx.profileinstaller.ProfileInstaller

interface c_2 : ProfileInstaller.DiagnosticsCallback {
    fun i()

    fun k(code: Int, data: Any?)

    /**
     * Every diagnostic code calls i(); code and data are dropped.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) = i()

    override fun onResultReceived(code: Int, data: Any?) = k(code, data)
}
