/*
 * Listens for an animation's end and then removes the target view from layout.
 */
package app.paywall

import android.view.View

/**
 * Hides [target] once the animation ends.
 */
internal class HideOnAnimationEnd(val target: View, val kind: Int) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        // Both branches set GONE, so kind has no effect on the result.
        when (kind) {
            0 -> target.visibility = View.GONE
            else -> target.visibility = View.GONE
        }
    }
}
