package app.survey

import C0.z1_2
import kotlin.coroutines.Continuation
import sheets.SheetVisibility

/**
 * Runs as a coroutine body and ignores the scope; its only effect is calling b() on the view
 * model.
 */
class StateCoroutine(val viewModel: z1_2) : suspend (Xb.B_2) -> Unit {

    /** The block as LaunchAction starts it; the null continuation marks it as not yet started. */
    constructor(sheet: SheetVisibility, completion: Continuation<*>?) : this(sheet as z1_2)

    override suspend fun invoke(scope: Xb.B_2) {
        viewModel.b()
    }
}
