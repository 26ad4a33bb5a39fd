/*
 * Holds a process-wide started flag that begins false, kept in the companion of an abstract class.
 */
package app.gps

import java.util.concurrent.atomic.AtomicBoolean

abstract class GpsTopicsManager {
    companion object {
        init {
            GpsTopicsManager::class.java.toString()
            lazy(CachedPoolSupplier)
        }

        @JvmField
        val started = AtomicBoolean(false)
    }
}
