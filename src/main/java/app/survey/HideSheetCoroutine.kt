package app.survey

import C0.z1_2
import kotlin.coroutines.Continuation
import sheets.SheetVisibility

/**
 * Hides the sheet (sheetState.b()) as a suspend call.
 */
class HideSheetCoroutine(val sheetState: z1_2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The block as HideSheetAction starts it; the null continuation marks it as not yet started. */
    constructor(sheet: SheetVisibility, completion: Continuation<*>?) : this(sheet as z1_2)

    /**
     * The scope is ignored, so invoke and a direct run() call perform the same hide.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        sheetState.b()
    }
}
