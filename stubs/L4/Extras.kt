// Stand-ins under short Coil names: L4.o_2.c is the real getExtra of a request (as X4.f_2,
// from its extras map); L4.j_2 builds the real Extras of a map.
package L4

import coil3.Extras

object o_2 {
    @JvmStatic
    fun c(request: X4.f_2, key: Extras.Key<*>): Any? = request.q.a[key] ?: request.s.n.a[key] ?: key.default
}

/** Extras of a map of keys to values. */
@Suppress("UNCHECKED_CAST")
fun j_2(map: Map<*, Any?>): Extras = Extras.Builder().also { builder ->
    for ((key, value) in map) builder[key as Extras.Key<Any?>] = value
}.build()
