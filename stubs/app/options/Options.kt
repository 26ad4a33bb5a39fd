// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package app.options

import android.content.Context
import android.view.View
import android.widget.TextView

/** The playback speed picker of the player controls. */
open class OptionsPicker(@JvmField val context: Context)

/** Click on one option row of an adapter. */
class OptionClickListener(adapter: Any?, position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}

/** Row holder of the playback speed picker. */
class OptionViewHolder(view: View) : d4.Z_2(view) {
    @JvmField
    val indicator: View = view

    /**
     * A new TextView, outside the row.
     */
    @JvmField
    val label: TextView = TextView(view.context)
}
