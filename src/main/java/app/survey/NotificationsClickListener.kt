package app.survey

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View

/**
 * The two buttons of [NotificationsDialog]: action 0 opens this app's notification settings (the
 * app details page before API 26), then closes the sheet; any other action only closes it.
 */
class NotificationsClickListener(private val dialog: NotificationsDialog, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val packageName = dialog.requireHostContext().packageName
                // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist only from API 26,
                // so older versions open the app details page instead.
                val intent = if (Build.VERSION.SDK_INT >= 26) {
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                } else {
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.parse("package:$packageName"))
                }
                dialog.launchIntent(intent)
                // The sheet closes after the launch, so it is gone when the user comes back from
                // settings.
                dialog.close()
            }
            else -> dialog.close()
        }
    }
}
