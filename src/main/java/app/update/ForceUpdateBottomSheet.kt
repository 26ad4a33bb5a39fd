package app.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.Analytics

/**
 * The sheet shown over the projects while the "force_update_version" flag is set (a newer version
 * is required): it cannot be dismissed, and its button opens the app's store page.
 */
class ForceUpdateBottomSheet : R7.k_2() {

    override fun s(savedInstanceState: Bundle?) {
        isCancelable = false
    }

    override fun t(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        layout.addView(TextView(context).apply {
            text = "Update available"
            textSize = 20f
            gravity = Gravity.CENTER
        })
        layout.addView(TextView(context).apply {
            text = "A new version of the app is available. Please update to keep using it."
            gravity = Gravity.CENTER
            setPadding(0, padding / 2, 0, padding)
        })
        layout.addView(Button(context).apply {
            text = "Update"
            setOnClickListener { openStorePage() }
        })
        return layout
    }

    /** The store app's page of this app, or the web page when no store app is installed. */
    private fun openStorePage() {
        val packageName = requireContext().packageName
        Analytics.logEvent("force_update_clicked", null)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
