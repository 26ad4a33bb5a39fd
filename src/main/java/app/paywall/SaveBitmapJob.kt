/*
 * Saves the current image as a bitmap together with its color sets, then runs the premium check on
 * the main thread.
 */
package app.paywall

import com.mineto.wallpaper.DisplayImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DisplayImageActivity.saveBitmapJob(colorSets: MutableSet<Array<Int>>){
    val bitmap = cvImage.toBitmap()
    roomViewModel.saveColorData(bitmap, colorSets)

    withContext(Dispatchers.Main){
        premiumCheck()
    }
}
