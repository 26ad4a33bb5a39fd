package wb

import app.palettes.PaletteAdapterProvider
import app.paywall.PaletteAdapter

/** R8's holder of the paint editor's colour row adapter: `m` is PaletteAdapterProvider.get. */
object y_2 {
    @JvmStatic
    fun m(): PaletteAdapter = PaletteAdapterProvider.get()
}
