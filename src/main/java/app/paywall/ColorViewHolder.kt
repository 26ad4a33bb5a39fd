/*
 * Looks up one palette row's container and swatch views once, when the holder is created.
 */
package app.paywall

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.mineto.wallpaper.R

class ColorViewHolder(view: View) : d4.Z_2(view) {

    val container: LinearLayout = view.findViewById(R.id.container)
    val swatch: ImageView = view.findViewById(R.id.swatch)
}
