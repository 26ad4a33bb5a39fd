package app.savedata

/**
 * Removes only the project's auto-save rows; manual saves under the same projectId are kept.
 */
internal suspend fun DatabaseCallCoroutine(
    viewModel: SavedDataViewModel,
    projectId: Int
) = viewModel.repository.deleteAutoSavedDataByProjectId(projectId)
