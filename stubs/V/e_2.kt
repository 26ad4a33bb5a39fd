// Plain stand-in for CameraX's ProcessCameraProvider and its instance-setup step under the names
// they have in the app (androidx.camera.lifecycle; not served here): `c` is bindToLifecycle,
// `f` unbindAll, `g` the process' instance, `a` its lock and `b` its CameraX start future.
package V

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner

/** The process' camera provider. */
class e_2 private constructor() : ProcessCameraProvider() {
    /** Lock of [b]. */
    @JvmField
    val a: Any = Any()

    /** The future of the CameraX start, once asked for. */
    @JvmField
    var b: y8.c_2? = null

    /** The started CameraX. */
    @JvmField
    var cameraX: D.u_2? = null

    /** The application context. */
    @JvmField
    var context: Context? = null

    /** bindToLifecycle. */
    fun c(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera =
        bindToLifecycle(owner, selector, *useCases)

    /** unbindAll. */
    fun f() = unbindAll()

    companion object {
        /** The process' instance. */
        @JvmField
        val g: e_2 = e_2()
    }
}

/**
 * The step that hands out [e_2.g] once CameraX has started: it keeps the started CameraX and the
 * application context of [a].
 */
class d_2(@JvmField val a: Context, @JvmField val kind: Int) : androidx.arch.core.util.Function<Any?, Any?> {
    override fun apply(cameraX: Any?): Any? {
        val provider = e_2.g
        provider.cameraX = cameraX as D.u_2?
        provider.context = a.applicationContext ?: a
        return provider
    }
}
