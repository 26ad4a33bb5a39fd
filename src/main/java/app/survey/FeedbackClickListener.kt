package app.survey

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.analytics.Analytics

/**
 * Buttons of the feedback sheet: kind 0 ("Maybe later") closes it; any other kind ("Send
 * feedback") opens a mail to the feedback address, then closes it.
 */
class FeedbackClickListener(
    private val sheet: FeedbackDialogFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                Analytics.logEvent("feedback_prompt_maybe_later", null)
                sheet.close()
            }
            else -> {
                Analytics.logEvent("feedback_prompt_send", null)
                // ACTION_SENDTO with a mailto: URI offers only mail apps.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@app.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                try {
                    sheet.launchIntent(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(sheet.requireHostContext(), "No email app installed", Toast.LENGTH_SHORT).show()
                }
                // The sheet closes on both paths, whether or not a mail app opened.
                sheet.close()
            }
        }
    }
}
