/*
 * A palette record as Gson maps it: premium and test_only flags plus its colours.
 */
package app.palettes

import com.google.gson.annotations.SerializedName

data class Palette(
    @SerializedName("premium") val premium: Boolean = false,
    @SerializedName("test_only") val testOnly: Boolean = false,
    @SerializedName("colors") val colors: List<PaletteColor> = emptyList(),
)
