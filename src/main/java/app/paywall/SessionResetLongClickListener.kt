package app.paywall

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.prefs.AppContextHolder
import com.mineto.wallpaper.AboutUsActivity
import com.mineto.wallpaper.SplashActivity

/** Clears the stored session and restarts the app from the splash screen. */
class SessionResetLongClickListener(private val mylistner: AboutUsActivity) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val editor1 = AppContextHolder.editor
        // The clear is staged on the editor and takes effect only when apply() commits it
        // asynchronously; the restart does not wait for the write.
        editor1.clear()
        val editor2 = AppContextHolder.editor
        editor2.apply()
        val mainActivity1 = mylistner
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(mainActivity1, "Session reset", 0).show()
        // The activity is not finished, so it stays on the back stack beneath the new splash
        // screen.
        mainActivity1.startActivity(Intent(mainActivity1, SplashActivity::class.java))
        return true
    }
}
