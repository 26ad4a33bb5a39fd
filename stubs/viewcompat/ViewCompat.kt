// Stand-ins for androidx.core.view's WindowInsetsControllerCompat implementations by API level
// (Impl20, Impl30, Impl35; not public there) under invented names: each wraps the real
// WindowInsetsControllerCompat of a window and names the members the app calls.
package viewcompat

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * WindowInsetsControllerCompat of a window. The keyboard controller only serves the IME, which
 * the app never shows or hides through it.
 */
open class ControllerApi20(window: Window, keyboard: SoftwareKeyboardControllerCompat) {
    /**
     * The compat class picks its implementation by the running API level, whichever subclass this
     * is.
     */
    @JvmField
    val controller = WindowInsetsControllerCompat(window, window.decorView)

    fun setAppearanceLightStatusBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun setAppearanceLightNavigationBars(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }

    fun setSystemBarsBehavior(behavior: Int) {
        controller.systemBarsBehavior = behavior
    }

    fun hideNavigationBars() = controller.hide(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
}

/** WindowInsetsControllerCompat (API 30 implementation). */
open class ControllerApi30(window: Window, keyboard: SoftwareKeyboardControllerCompat) : ControllerApi20(window, keyboard)

/** WindowInsetsControllerCompat (API 35 implementation). */
open class ControllerApi35(window: Window, keyboard: SoftwareKeyboardControllerCompat) : ControllerApi30(window, keyboard)
