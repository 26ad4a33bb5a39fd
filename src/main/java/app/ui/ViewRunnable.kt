package app.ui

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import com.mineto.wallpaper.R

/**
 * Posted view work of the onboarding screens. Kind 11 (onboarding Next): the dark overlay of
 * screen 1 is removed and the picture of screen 2 fades in.
 */
class ViewRunnable(
    private val image: View,
    private val activity: Activity,
    private val overlay: View,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Any kind other than 11 throws IllegalArgumentException when run, not when constructed.
        when (kind) {
            11 -> {
                // GONE rather than INVISIBLE, so the overlay gives up its layout space and stops
                // taking touches.
                overlay.visibility = View.GONE
                image.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in))
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
