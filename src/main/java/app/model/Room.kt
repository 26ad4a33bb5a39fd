/*
 * Serializable room entry pairing an image string with a text string.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Room(
    val image: String,
    val text: String
)
