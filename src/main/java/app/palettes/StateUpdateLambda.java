/*
 * Handles picking a palette at one index. It first writes the palette list into a mutable state
 * and the index into the pager state. Then it calls exactly one of three callbacks. With autoApply
 * it calls the apply callback with the whole list. Otherwise the index picks a callback: index 2
 * calls the low-index callback with 2, and index 3 calls the high-index callback with 3.
 */
package app.palettes;

import compose.MutableState;
import compose.PagerState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class StateUpdateLambda implements Function0 {
    public final int $colorIndex;
    public final List<PaletteModel> $colorPalettes;
    public final Function1<List<PaletteModel>, Unit> $nextContent;
    public final Function1<Integer, Unit> $prevContent;
    public final Function1<Integer, Unit> $state;
    public final MutableState<List<PaletteModel>> $tempData$delegate;
    public final boolean $autoApply;
    public final PagerState $palette;

    public StateUpdateLambda(MutableState mutableState, List list, PagerState pagerState, int colorIndex, boolean autoApply, Function1 applyAction, Function1 lowIndexAction, Function1 highIndexAction) {
        this.$tempData$delegate = mutableState;
        this.$colorPalettes = list;
        this.$palette = pagerState;
        this.$colorIndex = colorIndex;
        this.$autoApply = autoApply;
        // The field names do not match the parameters. $nextContent holds applyAction,
        // $prevContent holds lowIndexAction, and $state holds highIndexAction.
        this.$nextContent = applyAction;
        this.$prevContent = lowIndexAction;
        this.$state = highIndexAction;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // In every branch, the state and pager are set before any callback runs.
        this.$tempData$delegate.setValue(this.$colorPalettes);
        this.$palette.setIntValue(this.$colorIndex);
        boolean autoApply = this.$autoApply;
        int colorIndex = this.$colorIndex;
        if (autoApply) {
            this.$nextContent.invoke(this.$colorPalettes);
        } else if (colorIndex < 3) {
            this.$prevContent.invoke(Integer.valueOf(colorIndex));
        } else {
            this.$state.invoke(Integer.valueOf(colorIndex));
        }
        return Unit.INSTANCE;
    }
}
