// Stand-ins under invented androidx.core.view names: the WindowInsetsControllerCompat
// implementations by API level (as viewcompat.ControllerApi20).
package insets

import android.view.Window
import viewutil.DecorViewController

class InsetsControllerLegacy(window: Window, controller: DecorViewController) : viewcompat.ControllerApi20(window, controller)

class InsetsController30(window: Window, controller: DecorViewController) : viewcompat.ControllerApi30(window, controller)

class InsetsController35(window: Window, controller: DecorViewController) : viewcompat.ControllerApi35(window, controller)
