// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package surfaces

import android.graphics.SurfaceTexture
import android.view.Surface

/** Holder of the video output texture and its surface. */
open class TextureSurfaceHolder {
    @JvmField var surfaceTexture: SurfaceTexture? = null
    @JvmField var surface: Surface? = null
    @JvmField var listeners: Any? = null
}
