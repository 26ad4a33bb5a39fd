package app.palettes

import json.JsonField

/**
 * Mirrors one page of the palette endpoint; only results is read here, while count, next and
 * previous go unused.
 */
data class PaletteResponse(
    @JsonField("count") val count: Int,
    @JsonField("next") val next: String?,
    @JsonField("previous") val previous: String?,
    @JsonField("results") val results: List<Palette>
)
