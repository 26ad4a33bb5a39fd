package app.model

import kotlinx.serialization.Serializable

/**
 * The snake_case property name is the serialized key; renaming it changes the expected JSON field.
 */
@Serializable
data class ColorItem(val hex_code: String)
