/*
 * Makes each activity that extends this class draw its content behind the system bars. Every
 * setContentView overload calls applyEdgeToEdge after the content is set. That call attaches an
 * insets listener, makes the status bar transparent and picks the bar icon shade from the
 * night-mode flag. onCreate turns off decor fitting before the superclass runs. It also drops the
 * saved state when the saved fragment state carries keys that match the checks below.
 */
package app.paywall

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import callbacks.InsetsCallback
import com.mineto.wallpaper.R
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.SoftwareKeyboardControllerCompat
import viewcompat.ControllerApi20
import viewcompat.ControllerApi30
import viewcompat.ControllerApi35
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

abstract class EdgeToEdgeActivity : AppCompatActivity() {

    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyEdgeToEdge()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyEdgeToEdge()
    }

    final override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyEdgeToEdge()
    }

    /**
     * Does nothing while the content frame is missing or empty, so it only works after a content
     * view is set, which the overloads guarantee. Only the first child gets InsetsCallback(28).
     * requestApplyInsets makes the listener run for the current insets instead of waiting for the
     * next change.
     */
    fun applyEdgeToEdge() {
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        if (rootView != null && rootView.childCount != 0) {
            val view = rootView.getChildAt(0)
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsCallback(28))
            ViewCompat.requestApplyInsets(view)
            window.statusBarColor = getColor(R.color.transparent)
            val windowInsetsController = SoftwareKeyboardControllerCompat(view)
            val sdkInt = Build.VERSION.SDK_INT
            // Picks the bar controller by API level: one class for 35 and up, one for 30 to 34,
            // and one for anything older.
            val controller = if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) ControllerApi35(
                window, windowInsetsController) else if (sdkInt >= Build.VERSION_CODES.R) ControllerApi30(window, windowInsetsController) else ControllerApi20(window, windowInsetsController)
            // Light bars are used whenever night mode is not YES, so an undefined mode also gets
            // them. Example: night bits equal to UI_MODE_NIGHT_NO give lightBars = true, and the
            // icons become dark.
            val lightBars = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
            controller.setAppearanceLightStatusBars(lightBars)
            controller.setAppearanceLightNavigationBars(lightBars)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Runs before super.onCreate so the window lays out behind the bars from the first frame.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Saved fragment state that contains Clarity keys is discarded.
        fun isClarityBundle(bundle: Bundle?): Boolean {
            if (bundle == null) return false
            // Only bundles that hold saved fragment state under one of these two keys are checked;
            // any other bundle keeps its state.
            if (!bundle.containsKey("android:support:fragments") && !bundle.containsKey("androidx.fragment.app.FragmentActivity.fragments")) return false
            // One matching key condemns the whole bundle. Because any is inline, the return true
            // inside the lambda leaves isClarityBundle at once.
            return bundle.keySet().any { key: String ->
                if (key.contains("clarity", true) || key.contains("microsoft.clarity", true) || key.contains("com.microsoft.clarity", false) || Regex(""".*com\.microsoft\.clarity\.[A-Za-z]\d+\.[A-Za-z].*""").matches(key)) return true
                if (key.startsWith("fragment:") && key.contains("microsoft.clarity", false)) return true
                false
            }
        }
        val isClarityState = isClarityBundle(bundle)
        // Passing null makes the activity and its fragments start as on a first launch, with
        // nothing restored.
        super.onCreate(if (isClarityState) null else bundle)
    }
}
