package app.survey

import C0.z1_2
import kotlin.coroutines.Continuation
import sheets.SheetVisibility

/**
 * Runs payload.b() as a suspend call.
 */
class SyncDataCoroutine(val payload: z1_2) : suspend (Xb.B_2) -> Unit {

    /** The block as LaunchAction starts it; the null continuation marks it as not yet started. */
    constructor(sheet: SheetVisibility, completion: Continuation<*>?) : this(sheet as z1_2)

    override suspend fun invoke(scope: Xb.B_2) = run()

    suspend fun run() {
        payload.b()
    }
}
