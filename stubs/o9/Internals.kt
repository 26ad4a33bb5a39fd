// Plain stand-in for internals of Firebase Cloud Messaging that only merged library cases reference; never reached by a job.
package o9

import android.content.Context
import android.content.Intent

/** Background step of the messaging SDK. */
open class m(kind: Int, context: Context?, result: Any?, flag: Boolean) : Runnable {
    override fun run() {}
}

/** Wake lock holder of the messaging SDK. */
object x_2 {
    @JvmStatic
    fun b(intent: Intent?) {}
}
