// Plain stand-in for CameraX's ImageAnalysis (androidx.camera.core; not served here). A camera is
// a device: while bound (its owner at least started) and given an analyzer, the use case hands the
// analyzer one frame made from the bitmap the run provides in [ImageAnalysis.providedFrame] (none
// by default, so no frame comes), on the analyzer's executor.
package androidx.camera.core

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import java.util.concurrent.Executor

/** Hands camera frames to an [Analyzer]. */
open class ImageAnalysis protected constructor() : UseCase() {
    private var executor: Executor? = null
    private var analyzer: Analyzer? = null

    /** Whether the current analyzer already had its frame. */
    private var delivered = false

    /** Sets [analyzer], run on [executor] for the next frame. */
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        synchronized(this) {
            this.executor = executor
            this.analyzer = analyzer
            delivered = false
        }
        onStateChanged()
    }

    /** Removes the analyzer; no frame comes after this. */
    fun clearAnalyzer() {
        synchronized(this) {
            executor = null
            analyzer = null
        }
    }

    override fun onStateChanged() {
        val started = owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
        val frame = providedFrame ?: return
        val target: Analyzer
        val runOn: Executor
        synchronized(this) {
            // Only one frame per analyzer, whereas CameraX keeps delivering frames while the use
            // case is bound; closing the image brings no next frame here.
            if (!started || delivered) return
            target = analyzer ?: return
            runOn = executor ?: return
            delivered = true
        }
        val image = BitmapImageProxy(frame, object : ImageInfo {
            override val timestamp: Long = SystemClock.elapsedRealtimeNanos()
            override val rotationDegrees: Int = providedRotationDegrees
        })
        runOn.execute {
            if (analyzer === target) target.analyze(image)
        }
    }

    /** Receives camera frames. */
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        fun build(): ImageAnalysis = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0

        /**
         * The picture the camera "sees", set by the run (a test or the start runner): each
         * analyzer set while its use case is bound gets one frame of it. Null (the default): the
         * camera delivers nothing.
         */
        @JvmStatic
        @Volatile
        var providedFrame: Bitmap? = null

        /** The rotation reported with [providedFrame]'s frames. */
        @JvmStatic
        @Volatile
        var providedRotationDegrees: Int = 0
    }
}
