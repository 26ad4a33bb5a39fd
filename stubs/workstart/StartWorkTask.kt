// Plain stand-in for WorkManager's StartWorkRunnable as a library copy reads it (`processor`); never
// reached by a job.
package workstart

class StartWorkTask(@JvmField val processor: Any?)
