// Stand-ins under short Google Play Tasks names: K7.o_2 wraps the real
// com.google.android.gms.tasks.Task and maps its short-named members (k isSuccessful, i getResult,
// h getException, l continueWithTask, b addOnCompleteListener); K7.a_2 / c_2 / g_2 are the real
// Continuation / OnCompleteListener / SuccessContinuation under their short-named members.
package K7

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

class o_2(@JvmField val task: Task<Any?>) {
    fun k(): Boolean = task.isSuccessful
    fun i(): Any? = task.result
    fun h(): Exception? = task.exception

    /** continueWithTask(executor, continuation). */
    fun l(executor: Executor, continuation: a_2): o_2 =
        o_2(task.continueWithTask(executor) { (continuation.q(o_2(it)) as o_2).task })

    /** addOnCompleteListener(listener). */
    @Suppress("UNCHECKED_CAST")
    fun b(listener: OnCompleteListener<*>): o_2 = o_2(task.addOnCompleteListener(listener as OnCompleteListener<Any?>))
}

/** Continuation under its short-named member `q` (then). */
interface a_2 : Continuation<Any?, Any?> {
    fun q(result: o_2): Any?

    override fun then(task: Task<Any?>): Any? = q(o_2(task))
}

/** OnCompleteListener under its short-named member `v` (onComplete). */
interface c_2 : OnCompleteListener<Any?> {
    fun v(task: o_2)

    override fun onComplete(task: Task<Any?>) = v(o_2(task))
}

/** SuccessContinuation under its short-named member `o` (then). */
interface g_2 : SuccessContinuation<Any?, Any?> {
    fun o(o: Any): o_2

    /**
     * A null result throws here, though Play Tasks hands null results to then.
     */
    override fun then(result: Any?): Task<Any?> = o(result as Any).task
}
