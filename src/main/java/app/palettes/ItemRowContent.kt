/*
 * Composes a single palette row for one list index. It reads the palette at `index` from
 * `palettes` and marks the row selected when `selectedIndex.h()` equals `index`. A
 * `StateUpdateLambda` click action is kept in the composer slot, and the row is handed to
 * `fragment.PaletteRow` with the computed flags.
 */
package app.palettes

import F0.b0_2
import F0.g0_2
import F0.o_2

import o0.c_2

class ItemRowContent(
    val palettes: List<List<Int>>,
    val fragment: PaletteModalFragment,
    val enabled: Boolean,
    val selectedIndex: g0_2,
    val onEdit: (List<Int>) -> Unit,
    val onDelete: (Int) -> Unit,
    val onSelect: (Int) -> Unit,
    val listState: b0_2<Any?>

) : kotlin.jvm.internal.Lambda<Unit>(4), kotlin.jvm.functions.Function4<c_2, Int, o_2, Int, Unit> {
    override fun invoke(
        scope: c_2,
        index: Int,
        composer: o_2,
        changed: Int
    ) {
        // The scope bits (4 if `composer.g(scope)` is true, else 2) are worked out only when bits
        // 1 and 2 of `changed` are clear. The index bits (32 or 16) are likewise worked out only
        // when bits 4 and 5 are clear.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        // The result of `composer.N` decides whether to skip. It receives bit 0 of `dirty` and
        // whether `dirty & 147` differs from 146.
        if (!composer.N(
                dirty and 1,
                (dirty and 147) != 146
            )
        ) {
            composer.Q()
            return
        } else {
            val item: List<Int> = palettes.get(index)
            val itemDirty: Int =
                (dirty) and (126)
            composer.V(-2095244412)
            val isSelected: Boolean =
                (selectedIndex.h() == index)
            composer.V(486608988)
            // The click action is rebuilt only when one of its inputs changed
            val invalid: Boolean =
                ((composer.i(item)) or
                    ((((((dirty and 112) xor 48) > 32) && composer.e(index)) || (dirty and 48) == 32)) or
                    (composer.h(enabled)) or (composer.g(onEdit)) or (composer.g(onDelete)) or (composer.g(onSelect)))
            var remembered: Any? =
                composer.K()
            // A new action is built when an input changed, and also when the slot still holds
            // `F0.k_2.a`, as it does on first composition.
            if (invalid || remembered === F0.k_2.a) {
                val clickAction = StateUpdateLambda(
                    listState, item, selectedIndex, index, enabled, onEdit, onDelete, onSelect
                )
                composer.g0(clickAction)
                remembered = clickAction
            }
            val onClick: Function0<Unit> = remembered as Function0<Unit>
            composer.p(false)
            // `itemDirty` keeps the bits `dirty & 126`. Shifting left by 3 and masking with 896
            // keeps only the bits that came from 16, 32 and 64. For example, index bit 32 becomes
            // 256.
            fragment.PaletteRow(
                item,
                enabled,
                index,
                isSelected,
                onClick,
                composer,
                ((itemDirty) shl 3) and 896
            )
            composer.p(false)
            return
        }
    }
}
