// Stand-in under the invented name keyboard.KeyboardController: wraps the real
// androidx.core.view.SoftwareKeyboardControllerCompat of a view.
package keyboard

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

open class KeyboardController(@JvmField val view: View) {
    @JvmField
    val controller = SoftwareKeyboardControllerCompat(view)
}
