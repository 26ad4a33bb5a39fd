/*
 * Holds one shared log tag, prefixed through WorkManager's Logger.
 */
package app.work2

import androidx.work.Logger

abstract class WorkForegroundTag {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
    }
}
