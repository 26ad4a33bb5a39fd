/*
 * Serializable style entry that holds an image string alongside a text string.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Style(
    val image: String,
    val text: String
)
