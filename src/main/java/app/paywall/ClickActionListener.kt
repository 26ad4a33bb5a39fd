/*
 * Handles three unrelated clicks, picked by kind, by casting owner and payload to the types that
 * branch expects, so a kind paired with the wrong objects fails with a ClassCastException only
 * when clicked. Kind 0 runs the rewarded-ad unlock of ColorPickerFragment. With a loaded ad it
 * shows the ad at once. Without one it adds a full-screen loader window, stores it in the
 * fragment's loadingOverlay for later removal, registers an AdStateListener and starts a load.
 * Kind 1 forwards a paywall button action to ViewHelper.b, and any other kind copies a hex string
 * to the clipboard.
 */
package app.paywall

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdManager
import app.analytics.Analytics
import app.detail.ColorListDialog as ColorDetailFragment
import app.util2.ActionDispatcher
import app.unlock.UnlockCallback
import com.adapty.ui.AdaptyUI
import com.adapty.ui.internal.ViewHelper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.mineto.wallpaper.R

class ClickActionListener(
    val kind: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) { when (kind) {
    0 -> {
        val fragment = owner as ColorPickerFragment
        val lockContainer = payload as ConstraintLayout
        // wasLoading is read before this branch starts any load, so the check at its end sees the
        // state at click time.
        val ad = AdManager.rewardedAd; val wasLoading = AdManager.isLoading
        if (ad == null) {
            // Show loading overlay
            val layout = FrameLayout(fragment.I()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(Color.parseColor("#99000000"))
            }
            // 200 density-independent pixels converted to pixels; at density 2.75 the loader is
            // 550 by 550.
            val size = (200 * fragment.h().displayMetrics.density).toInt()
            val loader = LottieAnimationView(fragment.I()).apply {
                layoutParams = FrameLayout.LayoutParams(size, size).apply {
                    gravity = Gravity.CENTER
                }
                setAnimation(R.raw.ad_loader)
                repeatCount = LottieDrawable.INFINITE
                speed = 1.0f
                playAnimation()
            }
            layout.addView(loader)
            val windowManager = fragment.H().windowManager
            val params = WindowManager.LayoutParams().apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                format = PixelFormat.TRANSLUCENT
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // A panel window needs a parent window token, here taken from r1's decor view;
                // without a valid one addView throws.
                type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                token = fragment.r1?.window?.decorView?.windowToken
            }
            windowManager.addView(layout, params)
            fragment.loadingOverlay = layout
        }
        if (ad != null) {
            val activity = fragment.H(); val rewardCallback = UnlockCallback(1, fragment, lockContainer)
            val currentAd = AdManager.rewardedAd
            if (currentAd != null) currentAd.b(activity, ActionDispatcher(8, rewardCallback))
            else {
                // Reached only if rewardedAd was cleared between the read at the top of onClick
                // and the re-read above; the overlay is removed and the user is asked to retry.
                if (AdManager.isLoading) Analytics.logEvent("ad_show_attempt_while_loading", null)
                else { Analytics.logEvent("ad_not_available", null); AdManager.load(activity) }
                fragment.removeLoadingOverlay()
                Toast.makeText(fragment.I(), "Ad is no longer available, please try again", Toast.LENGTH_SHORT).show()
                AdManager.load(fragment.I())
            }
        } else {
            val stateListener = AdStateListener(fragment, lockContainer, 0); val listeners = AdManager.listeners
            // The listener is added only if no equal one is already in the list, and is then
            // called once with the current loaded and loading state so it need not wait for the
            // next change.
            if (stateListener !in listeners) { listeners.add(stateListener); stateListener.invoke(AdManager.rewardedAd != null, AdManager.isLoading) }
            if (!wasLoading) AdManager.load(fragment.I())
        }
    }
    1 -> {
        ViewHelper.b(owner as Function1<Any?, Any?>, payload as AdaptyUI.ViewConfiguration.Component.Button.Action, view)
    }
    else -> {
        val fragment = owner as ColorDetailFragment
        val hexCode = payload as String
        val systemService = fragment.I().getSystemService(ClipboardManager::class.java)
        val data = ClipData.newPlainText("Hex Code", hexCode)
        // getSystemService can return null; then nothing is copied but the toast below still
        // shows.
        systemService?.setPrimaryClip(data)
        Toast.makeText(fragment.I(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }
} }
}
