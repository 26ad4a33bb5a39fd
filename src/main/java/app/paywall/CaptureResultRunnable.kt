package app.paywall

import android.content.Intent
import android.widget.Toast
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.ui.interior.InteriorDesignActivity

/** Runs after a capture attempt: category 0 reports a failure, any other opens the next screen. */
class CaptureResultRunnable(private val owner: CameraFragment, private val category: Int) :
    Runnable {
    override fun run() {
        if (category == 0) {
            val fragment = owner
            Toast.makeText(fragment.e(), "Failed to capture photo", 0).show()
            // 8 is View.GONE; the loading view is hidden on both outcomes.
            fragment.loadingView?.visibility = 8
        } else {

            val fragment = owner
            val analysis = fragment.imageAnalysis
            // f() is called twice on the analysis, re-reading the field before the second call.
            analysis?.f()
            val analysisAgain = fragment.imageAnalysis
            analysisAgain?.f()
            try {
                val nextIntent = if (fragment.currentMode == "interior") {
                    Intent(fragment.c(), InteriorDesignActivity::class.java)
                } else {
                    Intent(fragment.c(), DisplayImageActivity::class.java)
                }
                fragment.N(nextIntent)
            } catch (e1: Exception) {
                e1.printStackTrace()
                Toast.makeText(fragment.I(), "Error: ${e1.message}", 0).show()
                fragment.startCamera()
            }
            fragment.loadingView?.visibility = 8
        }
    }
}
