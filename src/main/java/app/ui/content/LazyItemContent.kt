/*
 * Renders the entry of items at the given index. Kind 0 shows it as a Palette through
 * PaletteUi.PaletteItem, and kind 1 as a Style through ContentActions.selectableItem. Each kind
 * works out selection from its own state. Each also builds a SubmitAction click handler, which is
 * kept in the composer and rebuilt only when host, item or onSelect change.
 */
package app.ui.content

import F0.X0_2
import F0.o_2
import app.interior2.InteriorDesignViewModel
import app.model.Palette
import app.model.Style
import app.ui.palette.PaletteUi
import app.style.ContentActions

class LazyItemContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val state: Any?,
    private val host: InteriorDesignViewModel,
    private val onSelect: () -> Unit
) : Function4<Any?, Int, Any?, Int, Unit> {

    constructor(
        items: List<*>,
        state: Map<String, Boolean>,
        host: InteriorDesignViewModel,
        onSelect: () -> Unit
    ) : this(0, items, state, host, onSelect)

    constructor(
        items: List<*>,
        host: InteriorDesignViewModel,
        onSelect: () -> Unit,
        selectedState: X0_2<*>
    ) : this(1, items, selectedState, host, onSelect)

    override fun invoke(scopeArg: Any?, index: Int, composerArg: Any?, changed: Int) {
        val scope = scopeArg as p0.i_2
        val composer = composerArg as o_2
        var flags = changed
        // Bits 6 and 0x30 carry change state for scope and index. When the caller leaves them at
        // 0, they are filled from the composer: 4 or 2 for scope, 32 or 16 for index.
        if ((changed and 6) == 0) {
            flags = (if (composer.g(scope)) 4 else 2) or changed
        }
        var dirty = flags
        if ((changed and 0x30) == 0) {
            dirty = flags or (if (composer.e(index)) 32 else 16)
        }
        // Example: a dirty value of 146 (128+16+2) makes the second argument false. Whenever
        // composer.N returns false, the body is skipped and composer.Q runs instead.
        if (composer.N(dirty and 1, (dirty and 147) != 146)) {
            when (kind) {
                0 -> {
                    val item = items[index] as Palette
                    composer.V(365867608)
                    // An item whose name is missing from the map counts as not selected.
                    val selected = (state as Map<String, Boolean>)[item.name] == true
                    composer.V(-1927853884)
                    val changedHost = composer.i(host) or composer.i(item)
                    val onSelect = onSelect
                    val changed = changedHost or composer.g(onSelect)
                    var nextSlot = composer.K()
                    // The handler is rebuilt when an input changed or the slot still holds the
                    // F0.k_2.a marker. Otherwise the stored instance is reused across
                    // recompositions.
                    if (changed || nextSlot === F0.k_2.a) {
                        nextSlot = SubmitAction(host, item, onSelect, 0)
                        composer.g0(nextSlot)
                    }
                    val onClick = nextSlot as () -> Unit
                    composer.p(false)
                    PaletteUi.PaletteItem(item, selected, onClick, composer, 0)
                    composer.p(false)
                }
                else -> {
                    val item = items[index] as Style
                    composer.V(-40397551)
                    val current = (state as X0_2<*>).value as Style?
                    val selected = current?.text == item.text
                    composer.V(968533013)
                    val changedHost = composer.i(host) or composer.g(item)
                    val onSelect = onSelect
                    val changed = changedHost or composer.g(onSelect)
                    var nextSlot = composer.K()
                    if (changed || nextSlot === F0.k_2.a) {
                        nextSlot = SubmitAction(host, item, onSelect, 1)
                        composer.g0(nextSlot)
                    }
                    val onClick = nextSlot as () -> Unit
                    composer.p(false)
                    ContentActions.selectableItem(item, selected, onClick, false, composer, 0, 8)
                    composer.p(false)
                }
            }
            return
        }
        composer.Q()
    }
}
