/*
 * Runs C_2.a on target as a two-stage suspend block. invoke builds a fresh runner through create
 * and starts it with Unit; stage 0 makes the call, and stage 1 returns the value the block resumes
 * with.
 */
package app.ui4

import app.ui4.C_2

class SuspendRunner(
    @JvmField val target: C_2,
    completion: kotlin.coroutines.Continuation<Any?>,
) : Cb.i_2(2, completion),
    Function2<Any?, Any?, Any?> {
    @JvmField
    var stage = 0

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>,
    ): kotlin.coroutines.Continuation<Any?> = SuspendRunner(target, completion as kotlin.coroutines.Continuation<Any?>)

    override fun invoke(
        coroutineScope: Any?,
        continuation: Any?,
    ): Any? = (create(coroutineScope as kotlinx.coroutines.CoroutineScope, continuation as kotlin.coroutines.Continuation<Any?>) as SuspendRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (stage) {
            0 -> {
                vb.a_2.f(result)
                // stage is advanced before the call, so a suspended C_2.a resumes at stage 1 and
                // is not called again; a stage other than 0 or 1 throws.
                stage = 1
                val outcome = C_2.a(target, this)
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (outcome == suspended) {
                    suspended
                } else {
                    outcome
                }
            }
            1 -> {
                vb.a_2.f(result)
                result.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
}
