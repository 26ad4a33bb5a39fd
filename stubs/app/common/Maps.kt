// Stand-in under the invented name app.common.toUnmodifiableMap: Coil's toImmutableMap (an
// unmodifiable copy in the map's order).
package app.common

fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> = java.util.Collections.unmodifiableMap(LinkedHashMap(this))
