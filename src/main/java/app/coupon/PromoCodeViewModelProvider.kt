/*
 * Lazily supplies one part of the activity's view model setup: kind 0 the default factory, 1 the
 * store, any other value the creation extras.
 */
package app.coupon

import com.mineto.wallpaper.ui.settings.PromoCodeActivity

class PromoCodeViewModelProvider(private val activity: PromoCodeActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
