// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package compat

import android.view.AttachedSurfaceControl
import android.view.SurfaceControl
import android.window.SurfaceSyncGroup

/** Api34 SurfaceSyncGroup helper of the SurfaceView preview. */
object SyncGroupCompat {
    @JvmStatic
    fun create(): SurfaceSyncGroup = throw UnsupportedOperationException()
}

/** Api34 transaction helper of the SurfaceView preview. */
object TransactionCompat {
    @JvmStatic
    fun apply(control: AttachedSurfaceControl, transaction: SurfaceControl.Transaction) {}
}
