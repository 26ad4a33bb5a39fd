package app.interior2

import app.model.InteriorDesignResponse
import app.model.Room

/**
 * Snapshot of the options screen; fromCache marks data served from the cache.
 */
data class InteriorDesignUiState(
    val isLoading: Boolean,
    val rooms: List<Room>,
    val styles: List<InteriorDesignResponse.Style>,
    val palettes: List<InteriorDesignResponse.Palette>,
    val error: String?,
    val fromCache: Boolean)
