/*
 * Handles the tap that moves onboarding to its second screen. The click logs the screen, fades in
 * the image and drops the card right away. A coroutine tied to the activity's lifecycle then
 * waits, swaps the texts and visible views, slides the card back up and pulses the start button.
 * Separately, a ViewRunnable built from the overlay views is posted to the activity's handler.
 */
package app.paywall

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.ui.ViewRunnable
import com.google.android.material.card.MaterialCardView
import com.mineto.wallpaper.OnboardingActivity
import com.mineto.wallpaper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingNextClick(
    val activity: OnboardingActivity,
    val imageView: android.widget.ImageView,
    val cardView: MaterialCardView,
    val overlayImage: android.widget.ImageView,
    val overlayView: View,
    val contentView: View,
    val titleText: TextView,
    val subtitleText: TextView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Analytics.logScreen("onboarding_screen_2")
        val fade_in = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in)
        imageView.startAnimation(fade_in)
        // Drops the card 200 px over 100 ms; the coroutine later animates translationY back to 0,
        // so the card slides back in.
        val animator = ObjectAnimator.ofFloat(cardView, "translationY", 200f)
        animator.setDuration(100)
        animator.start()
        activity.lifecycleScope.launch(Dispatchers.Main) { // Update the UI on the main thread after the delay
            // Waiting 200 ms lets the 100 ms drop finish before the views swap.
            delay(200L)
            activity.buttonStart.visibility = View.VISIBLE
            contentView.visibility = View.GONE
            titleText.text = activity.getString(R.string.share_your_creativity_with_the_world)
            subtitleText.text = activity.getString(R.string.now_share_your_crop)
            // --- Show the overlay image and card view ---
            overlayImage.visibility = View.VISIBLE
            // The image that just faded in is hidden here, leaving the overlay image and the card
            // on screen.
            imageView.visibility = View.GONE
            cardView.visibility = View.VISIBLE
            // --- Start the enter animation for the component ---
            val slideInAnimator = ObjectAnimator.ofFloat(cardView, "translationY", 0f)
            slideInAnimator.duration = 500L
            slideInAnimator.start()
            OnboardingActivity.pulseView(activity.buttonStart)
        }
        val runnable: Runnable = ViewRunnable(
            overlayImage,
            activity,
            overlayView,
            11
        )
        // Posted at once, without waiting for the coroutine's delay.
        activity.handler.post(runnable)
    }
}
