package app.palettes

/**
 * Holds one snapshot of palette loading; error is null when no failure is reported.
 */
data class PalettesState(
    val loading: Boolean,
    val palettes: List<Palette>,
    val error: String?,
    val fromCache: Boolean
)
