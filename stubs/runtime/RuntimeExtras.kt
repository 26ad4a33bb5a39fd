// Join, not a stand-in: this invented name is WorkManager's real WorkerParameters.RuntimeExtras.
package runtime

typealias RuntimeExtras = androidx.work.WorkerParameters.RuntimeExtras
