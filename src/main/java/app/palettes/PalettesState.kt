package app.palettes

/**
 * Holds one snapshot of palette loading; error is null when no failure is reported.
 */
data class PalettesState(
    val loading: Boolean,
    @JvmField
    val palettes: List<PaletteModel>,
    @JvmField
    val error: String?,
    val fromCache: Boolean
)

/** Same as [PalettesState.loading]. */
val PalettesState.isLoading: Boolean
    get() = loading

/** The palettes state under the name the fetch code uses. */
typealias PaletteState = PalettesState

/** The palettes state under the name the sheet's UI uses. */
typealias PaletteUiState = PalettesState
