// Plain stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle; not served here).
// Binding use cases to a lifecycle works (they are unbound when it is destroyed); a camera is a
// device, so what a bound use case gets is what the stand-ins of Preview / ImageAnalysis give.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

/** The process' camera provider. */
open class ProcessCameraProvider protected constructor() {

    /** Binds [useCases] to [lifecycleOwner]'s lifecycle; nulls are skipped. */
    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        vararg useCases: UseCase?,
    ): Camera {
        for (useCase in useCases.filterNotNull()) {
            val current = useCase.owner
            // require throws IllegalArgumentException, where CameraX throws IllegalStateException
            // for a use case bound to another lifecycle; the selector is never checked.
            require(current == null || current === lifecycleOwner) {
                "Use case $useCase already bound to a different lifecycle."
            }
            if (current == null) {
                useCase.owner = lifecycleOwner
                synchronized(bound) { bound.add(useCase) }
                lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (useCase.owner !== lifecycleOwner) return@LifecycleEventObserver
                    if (event == Lifecycle.Event.ON_DESTROY) unbind(useCase)
                    else if (event == Lifecycle.Event.ON_START) useCase.onStateChanged()
                })
            }
            useCase.onStateChanged()
        }
        return object : Camera {}
    }

    /** Whether [useCase] is bound. */
    fun isBound(useCase: UseCase): Boolean = synchronized(bound) { useCase in bound }

    /** Unbinds [useCases]. */
    fun unbind(vararg useCases: UseCase?) {
        for (useCase in useCases.filterNotNull()) {
            synchronized(bound) { bound.remove(useCase) }
            useCase.owner = null
            useCase.onStateChanged()
        }
    }

    /** Unbinds every bound use case. */
    fun unbindAll() {
        unbind(*synchronized(bound) { bound.toTypedArray() })
    }

    companion object {
        /** The use cases bound in this process, shared by every provider as there is one camera. */
        private val bound = LinkedHashSet<UseCase>()

        private val instance = ProcessCameraProvider()

        /** The provider, at once. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            CallbackToFutureAdapter.getFuture { completer ->
                completer.set(instance)
                "ProcessCameraProvider-getInstance"
            }
    }
}
