/*
 * Only on a first launch, records that launch as complete and then makes rootLayout visible. When
 * the first value from isFirstLaunch is false, the layout's visibility stays untouched.
 */
package app.paywall

import android.view.View
import kotlinx.coroutines.flow.first

class StartupVisibilityCoroutine(private val owner: CameraFragment) {

    suspend operator fun invoke() {

        with(owner) {

            if (appPreferences.isFirstLaunch!!.first()) {

                appPreferences.setFirstLaunchComplete()

                rootLayout?.visibility = View.VISIBLE

            }

        }

    }
}
