/*
 * Refreshes the cached interior options in the background as a suspend function of a
 * CoroutineScope, so it can be passed straight to a launch call. It fetches options, builds a
 * response from the first three room presets plus the fetched styles and palettes, writes it under
 * the key the view model reads, and republishes only when styles or palettes changed.
 */
package app.interior2

import android.util.Log
import app.interior.InteriorDesignApi
import app.model.RoomSources
import app.model.InteriorDesignResponse
import kotlinx.coroutines.CoroutineScope

class RefreshCacheJob(
    private val viewModel: InteriorDesignViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = InteriorDesignApi.fetchInteriorOptions()
            if (result.isSuccess) {
                val fresh = result.getOrThrow()
                // Rooms come from the first three presets, not from the fetch; fewer than three
                // presets would throw an IndexOutOfBoundsException, which the outer catch logs.
                val freshResponse = InteriorDesignResponse(
                    rooms = listOf(
                        RoomSources.sources[0].toRoom(),
                        RoomSources.sources[1].toRoom(),
                        RoomSources.sources[2].toRoom()
                    ),
                    styles = fresh.styles,
                    palettes = fresh.palettes
                )
                viewModel.getCacheManager().writeCached("interior_design_options", freshResponse, 24L)
                Log.d("InteriorDesignViewModel", "Background refresh: Updated cache with new data")
                // Compares by list equality, so the same styles with one new palette still
                // republishes; changes in rooms alone never trigger a republish.
                if (fresh.styles != viewModel._internalStyles.value || fresh.palettes != viewModel._internalPalettes.value) {
                    viewModel.publishOptions(freshResponse, fromCache = false)
                }
            }
            if (result.isFailure) {
                val error = result.exceptionOrNull()
                Log.e("InteriorDesignViewModel", "Background refresh failed", error)
            }
        } catch (e: Exception) {
            // Any exception from the fetch, the cache write or publishing is logged and swallowed,
            // so the caller's coroutine is not failed by it.
            Log.e("InteriorDesignViewModel", "Error in background refresh", e)
        }
    }
}
