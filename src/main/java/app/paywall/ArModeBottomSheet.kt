/*
 * Builds a small sheet in code telling the user that AR mode is not available yet: a title, a
 * message and a Close text that acts as a button. An analytics event is logged each time the view
 * is created.
 */
package app.paywall

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.Analytics
import com.mineto.wallpaper.R

/** The editor's "AR mode" sheet: the mode is not available yet, the sheet says so. */
class ArModeBottomSheet : R7.k_2() {

    override fun t(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Logged while the view is built, so it fires on every view creation, not only the first.
        Analytics.logEvent("clicked_on_ar_mode", null)
        val context = inflater.context
        // 24 dp in pixels; at density 2.0 this is 48 px, and the message and Close rows use half
        // of it, 24 px.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                setText(R.string.ar_mode)
                textSize = 20f
            })
            addView(TextView(context).apply {
                setText(R.string.ar_mode_coming_soon)
                setPadding(0, padding / 2, 0, padding / 2)
            })
            addView(TextView(context).apply {
                setText(R.string.close)
                setTextColor(context.getColor(R.color.primary))
                setPadding(padding / 2, padding / 2, padding / 2, padding / 2)
                setOnClickListener { S() }
            })
        }
    }
}
