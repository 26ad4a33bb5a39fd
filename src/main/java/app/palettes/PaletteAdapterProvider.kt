package app.palettes

import app.paywall.PaletteAdapter

/**
 * Holds the colour row adapter of the open paint editor, which the editor's colour sheets show
 * and change as well.
 */
object PaletteAdapterProvider {

    /** Set by the editor when it creates its colour row; null while no editor is open. */
    @JvmStatic
    var adapter: PaletteAdapter? = null

    /** The editor's colour row adapter; throws when no editor is open. */
    @JvmStatic
    fun get(): PaletteAdapter = adapter ?: throw IllegalStateException("No paint editor is open")
}
