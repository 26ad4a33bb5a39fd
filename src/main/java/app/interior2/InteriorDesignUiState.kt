/*
 * Snapshot of the interior design screen: loading flag, room, style and palette lists, optional
 * error, cache origin.
 */
package app.interior2

import app.model.InteriorDesignResponse
import app.model.Palette
import app.model.Room
import app.model.Style

data class InteriorDesignUiState(
    val isLoading: Boolean,
    val rooms: List<Room>,
    val styles: List<Style>,
    val palettes: List<Palette>,
    val error: String?,
    val fromCache: Boolean)
