package app.model

import kotlinx.serialization.Serializable

/**
 * The snake_case property name is the serialized key; renaming it changes the expected JSON field.
 */
@Serializable
data class ColorItem(val hex_code: String)

/** The colour [ColorItem.hex_code] names (for example "#9CAF88"), as Compose draws it. */
val ColorItem.color: Y0.n_2
    get() = Y0.n_2(android.graphics.Color.parseColor(hex_code))
