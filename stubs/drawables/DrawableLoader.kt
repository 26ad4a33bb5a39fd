// Stand-in under the invented name drawables.DrawableLoader: `load` is the real
// androidx.core ContextCompat.getDrawable (Coil's getDrawableCompat).
package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableLoader {
    @JvmStatic
    fun load(context: Context, resourceId: Int): Drawable? = ContextCompat.getDrawable(context, resourceId)
}
