package app.colors

import app.palettes.PaletteAdapterProvider
import app.paywall.PaletteAdapter

/** The palette currently on the paint editor's colour row. */
object PaletteState {
    /** The editor's colour row adapter; its `colors` are the current palette. */
    @JvmStatic
    fun current(): PaletteAdapter = PaletteAdapterProvider.get()
}
