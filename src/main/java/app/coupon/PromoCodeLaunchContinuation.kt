/*
 * Runs CouponStateObserver through whenStarted, so state collection proceeds only while the
 * activity is at least started.
 */
package app.coupon

import androidx.lifecycle.whenStarted
import com.mineto.wallpaper.ui.settings.PromoCodeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Observes the coupon state while the activity is started. */
class PromoCodeLaunchContinuation(private val activity: PromoCodeActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored.
     */
    constructor(activity: PromoCodeActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.whenStarted(CouponStateObserver(activity))
    }
}
