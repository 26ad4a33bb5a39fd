// Stand-in for the Android part of OpenCV (org.opencv.android.OpenCVLoader; not served): loads the
// native library that the served org.openpnp:opencv jar carries, with nu.pattern.OpenCV.
package org.opencv.android

import android.util.Log

/** Loads OpenCV's native library. */
object OpenCVLoader {
    private const val TAG = "OpenCV/StaticHelper"

    /** Loads the native library; false when it cannot be loaded here. */
    @JvmStatic
    fun initLocal(): Boolean = try {
        nu.pattern.OpenCV.loadLocally()
        true
    } catch (e: Throwable) {
        Log.e(TAG, "OpenCV native library not loaded", e)
        false
    }

    /** Same as [initLocal]. */
    @JvmStatic
    fun initDebug(): Boolean = initLocal()
}
