/*
 * Passes the fragment's isFirstLaunch flow to d0_2.l, casts the result to Boolean, and posts a
 * PreferenceUiUpdate with requester 1 on the UI thread.
 */
package app.paywall

import kotlinx.coroutines.flow.Flow
import ac.d0_2
import app.common.PreferenceUiUpdate

suspend fun loadPreferencesCoroutine(fragment: CameraFragment) {
    val flowOfBoolean = d0_2.l(fragment.appPreferences.isFirstLaunch as Flow<Any?>) as Boolean
    fragment.requireActivity().runOnUiThread(PreferenceUiUpdate(flowOfBoolean, fragment, 1))
}
