// Stand-in under the invented name base.KeyValue: a key / value pair (kotlin.Pair's role in
// mapOf(pair)), consumed by collections.MapHelpers.
package base;

public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The real kotlin.Pair of this key and value. */
    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(key, value);
    }
}
