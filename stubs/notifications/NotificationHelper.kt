// Join for the invented name notifications.NotificationHelper: androidx.core's
// NotificationManagerCompat built for a context (its constructor is private in the real library),
// with the system manager it wraps as [manager].
package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationHelper(context: Context) {
    @JvmField
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
