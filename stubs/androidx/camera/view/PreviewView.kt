// Plain stand-in for CameraX's PreviewView (androidx.camera.view; not served here): a plain view
// that draws nothing, since a camera is a device.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

/** Shows a camera preview; here an empty frame. */
open class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /** The surface provider to give a Preview; it never receives a request here. */
    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { }
}
