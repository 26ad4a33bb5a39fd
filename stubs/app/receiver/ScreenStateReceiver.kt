// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Screen on/off receiver of the ad client. */
class ScreenStateReceiver(kind: Int, owner: Any?) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}
}
