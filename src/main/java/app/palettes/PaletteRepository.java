/*
 * A ViewModel that exposes palette state as a shared flow. On construction it starts a
 * PaletteFetchCoroutine in its viewModelScope. parseColors turns hex entries into exactly six
 * color ints, using defaultColor for bad or missing entries. The tag field labels log lines for
 * entries that fail to parse.
 */
package app.palettes;

import coroutines.BuildersKt;
import flows.SessionCheck;
import flows.SharedFlowSink;

import android.graphics.Color;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import providers.ConstantProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

public final class PaletteRepository extends ViewModel {
    public final String dataKey;
    public final String defaultColor;
    public final long refreshInterval;
    public final String tag;
    /**
     * The state starts as a PalettesState with an empty list, before any fetch result arrives.
     */
    public final SharedFlowSink paletteState = SessionCheck.create(new PalettesState(false, EmptyList.INSTANCE, null, false));
    /**
     * This is the same object as paletteState, not a copy, so both names see every update.
     */
    public final SharedFlowSink palette = this.paletteState;
    public final Lazy lazyCache;

    public PaletteRepository() {
        this.tag = "PaletteViewModel";
        this.defaultColor = "#FFFFFF";
        this.dataKey = "palette_data";
        this.refreshInterval = 24L;
        this.lazyCache = LazyKt.lazy(new ConstantProvider(14));
        // The fetch starts as soon as the ViewModel is built, and it is cancelled with the
        // viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new PaletteFetchCoroutine(this, null), 3);
    }

    /**
     * The palettes state as the sheet reads it; the same flow as paletteState.
     */
    public final SharedFlowSink getUiState() {
        return this.paletteState;
    }

    // Parses up to six colors, falling back to the default color for invalid entries and padding to six.
    public static final ArrayList parseColors(PaletteRepository paletteRepository, List list) {
        // The default color is parsed again each time it is used, for both bad entries and
        // padding.
        String str = paletteRepository.defaultColor;
        ArrayList arrayList = new ArrayList();
        // With 8 entries only the first 6 are parsed. With 2 entries, the loop below appends 4
        // default colors. The result always has 6 entries.
        int count = Math.min(6, list.size());
        for (int i = 0; i < count; i++) {
            try {
                arrayList.add(Integer.valueOf(Color.parseColor(((PaletteColor) list.get(i)).getHexCode())));
            } catch (Exception e) {
                // A bad entry is logged and replaced at its own position, so later colors keep
                // their slots.
                Log.e(paletteRepository.tag, "Invalid color format: " + ((PaletteColor) list.get(i)).getHexCode(), e);
                arrayList.add(Integer.valueOf(Color.parseColor(str)));
            }
        }
        while (arrayList.size() < 6) {
            arrayList.add(Integer.valueOf(Color.parseColor(str)));
        }
        return arrayList;
    }
}
