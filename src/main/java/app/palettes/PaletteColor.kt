/*
 * One palette colour as Gson reads it, kept as hex text.
 */
package app.palettes

import com.google.gson.annotations.SerializedName

data class PaletteColor(
    @SerializedName("hex_code") val hexCode: String,
)
