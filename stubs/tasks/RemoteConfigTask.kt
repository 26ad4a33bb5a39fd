// Invented names the app uses for Play Tasks (com.google.android.gms:play-services-tasks, served):
// the Boolean task of Remote Config's fetchAndActivate and its completion listener.
package tasks

/** Task of a Remote Config fetch. */
typealias Task = com.google.android.gms.tasks.Task<Boolean>

/** Completion listener of [Task]. */
typealias TaskCompleteListener = com.google.android.gms.tasks.OnCompleteListener<Boolean>
