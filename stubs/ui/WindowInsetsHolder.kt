// Stand-in under the invented name ui.WindowInsetsHolder: maps its invented member onto the real
// androidx.core.view.WindowCompat.setDecorFitsSystemWindows.
package ui

import android.view.Window
import androidx.core.view.WindowCompat

object WindowInsetsHolder {
    @JvmStatic
    fun updateAppBarLayoutRadius(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
