/*
 * When the first value of appPreferences.isFirstLaunch is true, records first launch as complete;
 * otherwise it does nothing.
 */
package app.paywall

import kotlinx.coroutines.flow.first

class StartupPreferenceCoroutine(private val owner: CameraFragment) {

    suspend operator fun invoke() {

        with(owner) {

            if (appPreferences.isFirstLaunch!!.first()) {

                appPreferences.setFirstLaunchComplete()

            }

        }

    }
}
