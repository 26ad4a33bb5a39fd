// Stand-ins under the invented names app.util.width / app.util.height: Coil's Drawable size
// helpers (internal in Coil): a bitmap drawable's bitmap size, else the intrinsic size.
package app.util

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

val Drawable.width: Int get() = (this as? BitmapDrawable)?.bitmap?.width ?: intrinsicWidth

val Drawable.height: Int get() = (this as? BitmapDrawable)?.bitmap?.height ?: intrinsicHeight
