// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package preview

import android.util.Size
import android.view.SurfaceView

/** SurfaceView implementation of the CameraX preview view. */
open class SurfaceViewPreview {
    lateinit var surfaceView: SurfaceView
    @JvmField var callback: SurfaceCallback = SurfaceCallback(this)
}

/** Surface holder callback of [SurfaceViewPreview]. */
open class SurfaceCallback(@JvmField val owner: SurfaceViewPreview) {
    @JvmField var cancelPending: Boolean = false
    @JvmField var request: Any? = null
    @JvmField var listener: Any? = null
    @JvmField var targetSize: Size? = null
    @JvmField var surfaceReady: Boolean = false
    fun prepare() {}
    fun tryToComplete(): Boolean = false
}
