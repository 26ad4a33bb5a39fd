/*
 * Counts a given time down in one-second ticks, shows the remainder in the fragment's countdown
 * text, and switches to the offer when time runs out.
 */
package app.detail

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class ProjectCountdownTimer(
    millisInFuture: Long, private val activity: ProjectsFragment
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        // Minutes and seconds wrap at 60 because hours are shown on their own: 3,725,000 ms reads
        // 1h 2m 5s, and 125,000 ms has no hours and reads 2m 5s.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        val timeRemaining = when {
            hours > 0 -> String.format("%dh %dm %ds", hours, minutes, seconds)
            else -> String.format("%dm %ds", minutes, seconds)
        }

        activity.tvCountdown.text = timeRemaining
    }

    override fun onFinish() {
        activity.handleTransitionToOffer()
    }
}
