package runnables

import app.palettes.PaletteModalFragment

/** A task posted to run later; [kind] picks what it does with [target]. */
class DeferredTask(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            13 -> {
                // Back from the paywall without buying: the Pro palette picked before it is offered
                // for a rewarded ad instead (once).
                val fragment = target as PaletteModalFragment
                val index = fragment.pendingPaletteIndex
                if (!fragment.isAdded || index < 0) return
                fragment.pendingPaletteIndex = -1
                fragment.selectedIndex.i(index)
                fragment.isPaletteVisible.value = true
            }
            else -> throw IllegalArgumentException("Unknown task kind $kind")
        }
    }
}
