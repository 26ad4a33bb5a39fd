// Stand-in under the invented name collections.Iterables: `collectionSizeOrDefault` is the
// Kotlin stdlib's collectionSizeOrDefault (the size of a Collection, else the default).
package collections;

public final class Iterables {
    private Iterables() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
