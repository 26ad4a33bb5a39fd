package app.ui4

import app.ui4.C_2

class SuspendRunner(
    @JvmField val target: C_2,
    completion: Ab.f_2,
) : Cb.i_2(2, completion),
    Lb.e_2 {
    @JvmField
    var stage = 0

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>,
    ): Ab.f_2 = SuspendRunner(target, completion as Ab.f_2)

    /**
     * invoke always builds a fresh copy through create, so each invocation starts at stage 0.
     */
    override fun invoke(
        coroutineScope: Any?,
        continuation: Any?,
    ): Any? = (create(coroutineScope as Xb.B_2, continuation as Ab.f_2) as SuspendRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (stage) {
            0 -> {
                vb.a_2.f(result)
                // stage advances before the call. A resume after suspension then enters branch 1
                // and returns the result, instead of running C_2.a again.
                stage = 1
                val outcome = C_2.a(target, this)
                val suspended = Bb.a_2.COROUTINE_SUSPENDED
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
