// Stand-ins for short Coil request names: X4.f_2 an ImageRequest as a library copy reads its
// short fields (plain: only that copy of Coil's request options reaches it, no job); X4.h_2 /
// X4.g_2 hold the real extras keys.
package X4

import coil3.Extras
import coil3.request.allowHardware
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.transformations

/** An ImageRequest: a context, o scale, p precision, d file system, h / i / j cache policies, s / q extras. */
class f_2(
    @JvmField val a: android.content.Context,
    @JvmField val o: coil3.size.Scale,
    @JvmField val p: coil3.size.Precision,
    @JvmField val d: okio.FileSystem,
    @JvmField val h: coil3.request.CachePolicy,
    @JvmField val i: coil3.request.CachePolicy,
    @JvmField val j: coil3.request.CachePolicy,
    @JvmField val q: ExtrasMap,
    @JvmField val s: Defaults,
) {
    /** Extras as a map (`a`). */
    class ExtrasMap(@JvmField val a: Map<Extras.Key<*>, Any?>)

    /** The request defaults; `n` their extras. */
    class Defaults(@JvmField val n: ExtrasMap)
}

/** Extras keys: a bitmapConfig, e allowHardware, f allowRgb565. */
object h_2 {
    @JvmField val a: Extras.Key<*> = Extras.Key.bitmapConfig
    @JvmField val e: Extras.Key<*> = Extras.Key.allowHardware
    @JvmField val f: Extras.Key<*> = Extras.Key.allowRgb565
}

/** Extras keys: a transformations. */
object g_2 {
    @JvmField val a: Extras.Key<*> = Extras.Key.transformations
}
