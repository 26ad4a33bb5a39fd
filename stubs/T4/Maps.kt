// Stand-in under the short name T4.g_2: `z` is Coil's toImmutableMap.
package T4

object g_2 {
    @JvmStatic
    fun z(map: Map<*, *>): Map<Any?, Any?> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))
}
