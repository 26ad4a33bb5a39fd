package listeners

import android.app.Activity
import app.analytics.Analytics
import com.google.android.play.core.review.ReviewInfo

/** Completion of a Play task; [kind] picks what follows it. */
class CompletionListener(val kind: Int, val first: Any?, val second: Any?) : K7.c_2 {
    override fun v(task: K7.o_2) {
        when (kind) {
            21 -> {
                // The review flow was requested: when Play answered, the review card is launched
                // over the activity; otherwise nothing is shown.
                val activity = first as Activity
                val reviewManager = second as w0.q_2
                if (task.k()) {
                    reviewManager.launchReviewFlow(activity, task.i() as ReviewInfo)
                } else {
                    task.h()?.let { Analytics.logException(it) }
                }
            }
            else -> throw IllegalArgumentException("Unknown listener kind $kind")
        }
    }
}
