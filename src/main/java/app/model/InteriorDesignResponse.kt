/*
 * Serializable top-level shape that carries the room, style and palette lists together.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class InteriorDesignResponse(
    val rooms: List<Room>,
    val styles: List<Style>,
    val palettes: List<Palette>
)
