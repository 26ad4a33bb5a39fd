// Stand-in under the invented name windows.WindowHelper: maps its invented member onto the real
// androidx.core.view.WindowCompat.setDecorFitsSystemWindows.
package windows

import android.view.Window
import androidx.core.view.WindowCompat

object WindowHelper {
    @JvmStatic
    fun setFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
