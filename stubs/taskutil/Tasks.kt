// Join for the invented name taskutil.Tasks: the real Play Tasks factory methods, typed as the
// merged Java code calls them (whenAll with a list of raw tasks).
package taskutil

import com.google.android.gms.tasks.Task

object Tasks {
    /** A task completed with [result]. */
    @JvmStatic
    fun forResult(result: Any?): Task<Any?> = com.google.android.gms.tasks.Tasks.forResult(result)

    /** A task that completes when all of [tasks] have. */
    @JvmStatic
    fun whenAll(tasks: List<*>): Task<Void> =
        com.google.android.gms.tasks.Tasks.whenAll(tasks.map { it as Task<*> })
}
