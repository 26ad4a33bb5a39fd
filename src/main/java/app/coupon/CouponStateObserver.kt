package app.coupon

import app.paywall.MainFlowCollector as StateCollector
import com.mineto.wallpaper.ui.settings.PromoCodeActivity
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's coupon state for the activity; never returns. */
class CouponStateObserver(private val activity: PromoCodeActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * This collects until the calling scope is cancelled. Every emitted state is handed to the
     * collector in turn.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.state.collect(StateCollector(3, activity))
    }
}
