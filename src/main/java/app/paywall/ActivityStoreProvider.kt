/*
 * Returns one of three view-model sources from the activity, chosen by kind: 0 the factory, 1 the
 * store, any other value the creation extras.
 */
package app.paywall

import com.mineto.wallpaper.DisplayImageActivity

public class ActivityStoreProvider(
    private val kind: Int,
    private val activity: DisplayImageActivity
) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
