// Join for the invented name notifications.PermissionHelper: androidx.core's
// ActivityCompat.shouldShowRequestPermissionRationale, for the notification permission unless
// another is named.
package notifications

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionHelper {
    @JvmStatic
    @JvmOverloads
    fun shouldShowRationale(activity: Activity, permission: String = "android.permission.POST_NOTIFICATIONS"): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
