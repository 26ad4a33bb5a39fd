// Stand-in under the invented name viewutil.DecorViewController: the real
// SoftwareKeyboardControllerCompat of a decor view (as keyboard.KeyboardController).
package viewutil

import android.view.View

class DecorViewController(view: View) : keyboard.KeyboardController(view)
