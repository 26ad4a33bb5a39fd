package app.savedata

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the saved row with this id (a project selected in the grid), auto-save or manual.
 */
internal suspend fun DatabaseCallCoroutine(
    viewModel: SavedDataViewModel,
    id: Int
) = viewModel.deleteProjectById(id)

/**
 * The same delete as a block to launch; [completion] belongs to the launcher and is not used here.
 */
internal fun DatabaseCallCoroutine(
    viewModel: SavedDataViewModel,
    id: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
): suspend (CoroutineScope) -> Unit = { DatabaseCallCoroutine(viewModel, id) }
