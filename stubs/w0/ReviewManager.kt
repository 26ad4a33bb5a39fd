// Stand-in under the short name w0.q_2: wraps the real Play In-App Review ReviewManager
// (ReviewManagerFactory.create) and maps its short-named member `w` (requestReviewFlow, as a K7.o_2
// task); launchReviewFlow keeps its real name.
package w0

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class q_2(service: q8.f_2) {
    @JvmField
    val manager: ReviewManager = ReviewManagerFactory.create(service.context)

    @Suppress("UNCHECKED_CAST")
    fun w(): K7.o_2 = K7.o_2(manager.requestReviewFlow() as com.google.android.gms.tasks.Task<Any?>)

    @Suppress("UNCHECKED_CAST")
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): K7.o_2 =
        K7.o_2(manager.launchReviewFlow(activity, reviewInfo) as com.google.android.gms.tasks.Task<Any?>)
}
