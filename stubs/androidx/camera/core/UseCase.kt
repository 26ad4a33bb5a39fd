// Plain stand-in for CameraX's UseCase, Camera, Preview, SurfaceRequest and CameraSelector
// (androidx.camera.core; not served here). A camera is a device: nothing is drawn and no surface
// is ever requested.
package androidx.camera.core

import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/** A use case bound to a camera through ProcessCameraProvider. */
abstract class UseCase {
    /** The owner whose lifecycle this use case is bound to, or null while unbound. */
    internal var owner: LifecycleOwner? = null

    /** Called when the use case becomes bound (or its owner starts) and when it is unbound. */
    internal open fun onStateChanged() {}
}

/** A camera the use cases are bound to. */
interface Camera

/** A preview stream; the stand-in requests no surface, so nothing is shown. */
open class Preview protected constructor() : UseCase() {
    private var surfaceProvider: SurfaceProvider? = null

    /** Sets the provider of the preview surface, called on the main thread. */
    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    /** Sets the provider of the preview surface, called on [executor]. */
    fun setSurfaceProvider(executor: Executor, provider: SurfaceProvider?) {
        // executor is ignored and the provider is never called, whereas CameraX sends it a
        // SurfaceRequest once the preview is bound.
        surfaceProvider = provider
    }

    /** Provides the surface a preview draws on. */
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    class Builder {
        fun build(): Preview = Preview()
    }

    companion object {
        /** The executor a surface provider runs on by default: the main thread. */
        @JvmStatic
        internal val mainExecutor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}

/** A request for a surface of [resolution]. */
class SurfaceRequest internal constructor(val resolution: Size)

/** Which camera to use; the stand-in has one camera whatever is asked. */
open class CameraSelector protected constructor(
    /** The lens asked for, or null for any. */
    val lensFacing: Int?,
) {
    class Builder {
        private var lensFacing: Int? = null

        fun requireLensFacing(lensFacing: Int): Builder = apply { this.lensFacing = lensFacing }

        fun build(): CameraSelector = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA: CameraSelector = CameraSelector(LENS_FACING_BACK)

        @JvmField
        val DEFAULT_FRONT_CAMERA: CameraSelector = CameraSelector(LENS_FACING_FRONT)
    }
}
