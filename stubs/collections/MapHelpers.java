// Stand-in under the invented name collections.MapHelpers: `singleEntryMap` is the real
// kotlin.collections mapOf(pair).
package collections;

import java.util.Map;

public final class MapHelpers {
    private MapHelpers() {
    }

    public static Map<Object, Object> singleEntryMap(base.KeyValue pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toPair());
    }
}
