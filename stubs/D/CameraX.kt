// Plain stand-in for CameraX's public classes under the names they have in the app
// (androidx.camera.core; not served here): S_2 Preview (`A` setSurfaceProvider, `p` its executor,
// `w` the main-thread executor), E_2 ImageAnalysis (`f` clearAnalyzer), r_2 CameraSelector built
// from lens filters, u_2 CameraX, I_2 the provider future type.
package D

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/** Preview built from its config [a]. */
class S_2(@JvmField val a: F.n0_2) : Preview() {
    /** The executor the surface provider runs on. */
    @JvmField
    var p: Executor = w

    /** setSurfaceProvider. */
    fun A(provider: Preview.SurfaceProvider?) = setSurfaceProvider(p, provider)

    companion object {
        /** The default surface-provider executor: the main thread. */
        @JvmField
        val w: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}

/** ImageAnalysis. */
open class E_2 : ImageAnalysis() {
    /** clearAnalyzer. */
    fun f() = clearAnalyzer()

    /** Pending target-rotation update; only library cases read it. */
    @JvmField
    val p: AtomicReference<Any?> = AtomicReference(null)

    /** The applied target rotation; only library cases read it. */
    fun B(): Any? = null

    /** Applies a pending update; only library cases call it. */
    fun E() {}
}

/** CameraSelector made of the lens filters [a] (F.b0_2). */
class r_2(@JvmField val a: Set<*>) : CameraSelector(a.filterIsInstance<F.b0_2>().firstOrNull()?.a)

/** CameraX of the application [a]. */
class u_2(@JvmField val a: Context)

/** The camera provider's future. */
interface I_2 : y8.c_2
