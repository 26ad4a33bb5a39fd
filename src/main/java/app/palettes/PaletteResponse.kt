/*
 * Gson shape of one page of palettes; the fetch reads only results.
 */
package app.palettes

import com.google.gson.annotations.SerializedName

data class PaletteResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("next") val next: String?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("results") val results: List<Palette>
)
