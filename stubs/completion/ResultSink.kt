// Plain stand-in for a result sink of a merged library case (`setResult`); never reached by a
// job.
package completion

interface ResultSink {
    fun setResult(result: Any?)
}
