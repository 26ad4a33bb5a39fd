// Stand-in under the invented name app.foreground.SystemForegroundDispatcher: maps onto the real
// androidx.work SystemForegroundDispatcher (its start intent, its log tag).
package app.foreground

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo
import androidx.work.impl.model.WorkGenerationalId

object SystemForegroundDispatcher {
    @JvmField
    val TAG: String = androidx.work.Logger.tagWithPrefix("SystemFgDispatcher")

    @JvmStatic
    fun createStartForegroundIntent(context: Context, id: WorkGenerationalId, info: ForegroundInfo): Intent =
        androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent(context, id, info)
}
