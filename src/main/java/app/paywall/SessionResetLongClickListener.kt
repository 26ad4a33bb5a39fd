/*
 * On a long press on the about screen, clears everything in AppContextHolder.editor and commits it
 * with apply(). It then shows a "Session reset" toast and starts SplashActivity from the about
 * activity.
 */
package app.paywall

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.prefs.AppContextHolder
import com.mineto.wallpaper.AboutUsActivity
import com.mineto.wallpaper.SplashActivity

/** Clears the stored session and restarts the app from the splash screen. */
class SessionResetLongClickListener(private val activity: AboutUsActivity) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        AppContextHolder.editor.clear()
        AppContextHolder.editor.apply()
        Toast.makeText(activity, "Session reset", Toast.LENGTH_SHORT).show()
        activity.startActivity(Intent(activity, SplashActivity::class.java))
        // Returning true consumes the long press, so no ordinary click is also delivered for it.
        return true
    }
}
