/*
 * Serializable named colour list; premium and test_only become false when missing from input.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Palette(
    val name: String,
    val colors: List<ColorItem>,
    val premium: Boolean = false,
    val test_only: Boolean = false
)
