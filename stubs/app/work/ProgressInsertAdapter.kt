// Plain stand-in for the Room insertion adapter of WorkManager's progress DAO, as a library copy
// calls it; never reached by a job.
package app.work

open class ProgressInsertAdapter {
    /**
     * Inserts nothing here; Room's insertion adapter writes the entry.
     */
    open fun insert(entry: Any?) {}
}
