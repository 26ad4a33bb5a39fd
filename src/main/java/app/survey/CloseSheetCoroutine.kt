package app.survey

import C0.z1_2
import kotlin.coroutines.Continuation
import sheets.SheetVisibility

/**
 * Runs as a coroutine body and ignores the scope; its only effect is calling b() on the sheet
 * state, which hides the sheet (the palette step's finish button).
 */
class CloseSheetCoroutine(val sheetState: z1_2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The block as HideSheetAction starts it; the null continuation marks it as not yet started. */
    constructor(sheet: SheetVisibility, completion: Continuation<*>?) : this(sheet as z1_2)

    /**
     * HideSheetAction starts this block for any kind outside 0..4. Its completion callback runs
     * only after b() returns or throws.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        sheetState.b()
    }
}
