// Stand-in under the short name Z4.j_2: `a` is Coil's set of bitmap configs that survive
// transformations (VALID_TRANSFORMATION_CONFIGS, internal in Coil).
package Z4

import android.graphics.Bitmap

object j_2 {
    @JvmField
    val a: Set<Bitmap.Config?> = setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
