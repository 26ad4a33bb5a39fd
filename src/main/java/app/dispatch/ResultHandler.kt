package app.dispatch

import androidx.activity.result.ActivityResultCallback
import app.paywall.SettingsFragment

/**
 * Activity-result callback; kind 21 takes the answer to the settings tab's notification
 * permission request: the switch shows whether notifications may now be posted.
 */
class ResultHandler(private val kind: Int, private val target: Any) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // Other kinds are ignored.
        if (kind == 21) {
            val fragment = target as SettingsFragment
            // Any result other than Boolean true, null included, turns the switch off.
            fragment.switchNotifications.isChecked = result == true
        }
    }
}
