// Stand-ins under invented androidx.core.view names: each wraps the real ViewCompat /
// WindowInsetsControllerCompat / WindowInsetsCompat and maps its invented members.
package viewcompat

import android.view.View
import android.view.Window
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import keyboard.KeyboardController

/** ViewCompat.setOnApplyWindowInsetsListener (API 21). */
object ViewApi21 {
    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

/** ViewCompat.requestApplyInsets (API 20). */
object ViewApi20 {
    @JvmStatic
    fun requestApplyInsets(view: View) = ViewCompat.requestApplyInsets(view)
}

/**
 * WindowInsetsControllerCompat of a window: `D` setAppearanceLightStatusBars, `C`
 * setAppearanceLightNavigationBars, `F` setSystemBarsBehavior, `E` hides the navigation bars.
 */
open class ControllerApi20(window: Window, keyboard: KeyboardController) {
    @JvmField
    val controller = WindowInsetsControllerCompat(window, keyboard.view)

    fun D(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun C(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }

    fun F(behavior: Int) {
        controller.systemBarsBehavior = behavior
    }

    fun E() = controller.hide(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
}

/** WindowInsetsControllerCompat (API 30 implementation). */
open class ControllerApi30(window: Window, keyboard: KeyboardController) : ControllerApi20(window, keyboard)

/** WindowInsetsControllerCompat (API 35 implementation). */
open class ControllerApi35(window: Window, keyboard: KeyboardController) : ControllerApi30(window, keyboard)

/** WindowInsetsCompat: `impl` reaches its insets; `CONSUMED` the consumed insets. */
class WindowInsetsCompat(@JvmField val insets: androidx.core.view.WindowInsetsCompat) {
    @JvmField
    val impl = Impl(insets)

    class Impl(private val insets: androidx.core.view.WindowInsetsCompat) {
        fun getInsets(typeMask: Int): androidx.core.graphics.Insets = insets.getInsets(typeMask)
    }

    companion object {
        @JvmField
        val CONSUMED = WindowInsetsCompat(androidx.core.view.WindowInsetsCompat.CONSUMED)
    }
}

/** OnApplyWindowInsetsListener under its invented member `applyWindowInsets`. */
interface ItemSource : OnApplyWindowInsetsListener {
    fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat =
        applyWindowInsets(v, WindowInsetsCompat(insets)).insets
}
