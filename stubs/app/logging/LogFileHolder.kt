// Plain stand-in for internals of a library (the holder of the log file a merged Adapty log
// handler appends to) that only merged library cases reference; never reached by a job.
package app.logging

/** Holds the file log messages are appended to. */
open class LogFileHolder {
    @JvmField
    var logFile: Any? = null
}
