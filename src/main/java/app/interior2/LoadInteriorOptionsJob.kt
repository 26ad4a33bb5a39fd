package app.interior2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.interior.InteriorDesignApi
import app.model.InteriorDesignResponse
import app.model.RoomSources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class LoadInteriorOptionsJob(
    private val useCache: Boolean,
    val viewModel:InteriorDesignViewModel,
    val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** The job as callers launch it: the null continuation marks the block as not yet started. */
    constructor(useCache: Boolean, viewModel: InteriorDesignViewModel, forceRefresh: Boolean, completion: Continuation<*>?) :
        this(useCache, viewModel, forceRefresh)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val state = viewModel._uiState
        val cacheIsValid = if (useCache) {
            viewModel.getCacheManager().isCacheValid("interior_design_options")
        } else false

        if (!cacheIsValid) {
            state.update { it.copy(isLoading = true, error = null) }
        }

        // When useCache is set and the cache holds options, they are published and the network
        // call is skipped.
        if (useCache) {
            val cachedInteriorDesign = viewModel.getCachedInteriorOptions()
            if (cachedInteriorDesign != null) {
                Log.d("InteriorDesignViewModel", "Using cached interior design data")
                viewModel.publishOptions(cachedInteriorDesign, fromCache = true)
                // Unknown remaining time counts as 0.0, which forces a background refresh.
                val remainingHours = viewModel.getCacheManager().getCacheRemainingTime("interior_design_options") ?: 0.0
                // Under 12 of the 24 cached hours left starts a refresh while cached data stays
                // shown.
                if (remainingHours < 12) {
                    Log.d("InteriorDesignViewModel", "Cache is getting old, refreshing in background")
                    viewModel.viewModelScope.launch(block = RefreshCacheJob(viewModel))
                }
                return
            }
        }
        val fetched = InteriorDesignApi.fetchInteriorOptions()
        fetched.getOrNull()?.let { response ->
            // Rooms come from the first three local room sources, not from the response
            val apiResponse = InteriorDesignResponse(
                rooms = listOf(
                    RoomSources.sources[0].toRoom(),
                    RoomSources.sources[1].toRoom(),
                    RoomSources.sources[2].toRoom()
                ),
                styles = response.styles,
                palettes = response.palettes
            )
            // Cached for 24 hours under the key isCacheValid and getCacheRemainingTime read.
            viewModel.getCacheManager().writeCached("interior_design_options", apiResponse, 24)
            Log.d("InteriorDesignViewModel", "Saved interior design data to cache, expires in 24 hours")

            viewModel.publishOptions(apiResponse, fromCache = false)
        }
        fetched.exceptionOrNull()?.let {
            // Only an empty, non-forced load shows the error; otherwise existing rooms stay, the
            // loading ends and the failure is only logged.
            if (state.value.rooms.isEmpty() && !forceRefresh) {
                state.update { s -> s.copy(isLoading = false, error = it.message) }
            } else {
                state.update { s -> s.copy(isLoading = false) }
            }
            Log.e("InteriorDesignViewModel", "Failed to fetch interior options: ${it.message}", it)
        }
    }
}
