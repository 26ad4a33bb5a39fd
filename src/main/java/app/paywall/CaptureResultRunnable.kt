/*
 * Handles the outcome of a photo capture on a CameraFragment. Category 0 shows a failure toast.
 * Any other category calls imageAnalysis.f() twice, each time through a null check, then launches
 * a follow-up activity chosen by currentMode. Either way, the loading view ends up hidden.
 */
package app.paywall

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.ui.interior.InteriorDesignActivity

/** Runs after a capture attempt: category 0 reports a failure, any other opens the next screen. */
class CaptureResultRunnable(private val fragment: CameraFragment, private val category: Int) :
    Runnable {
    override fun run() {
        if (category == 0) {
            Toast.makeText(fragment.e(), "Failed to capture photo", Toast.LENGTH_SHORT).show()
            // The loading view is hidden on both outcomes.
            fragment.loadingView?.visibility = View.GONE
        } else {
            val analysis = fragment.imageAnalysis
            analysis?.f()
            val analysisAgain = fragment.imageAnalysis
            analysisAgain?.f()
            try {
                // Only the exact string "interior" selects InteriorDesignActivity; any other mode,
                // including null, leads to DisplayImageActivity.
                val nextIntent = if (fragment.currentMode == "interior") {
                    Intent(fragment.c(), InteriorDesignActivity::class.java)
                } else {
                    Intent(fragment.c(), DisplayImageActivity::class.java)
                }
                fragment.N(nextIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(fragment.I(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                fragment.startCamera()
            }
            fragment.loadingView?.visibility = View.GONE
        }
    }
}
