package app.paywall

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.overlay.CanvasImage
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.components.canvas.CustomCanvas
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The paint editor's helpers under the names their callers use.

typealias DisplayImageTask = DisplayImageRunnable

typealias DialogShowListener = BottomSheetShowListener

typealias SheetShowListener = BottomSheetShowListener

typealias ApplyOnClickListener = ColorInputClickListener

typealias HexTextWatcher = InputTextWatcher

typealias ClickListener = ItemClickListener

/** Told of the rewarded ad's state (ready, loading) while the colour picker waits for one. */
typealias AdStateListener = ComposeLambda2

/** The colour picker sheet's buttons: 0 Upgrade, 1 Save, 2 close. */
fun PickerButtonListener(fragment: ColorPickerFragment, variant: Int) =
    SubscriptionClickListener(fragment as ColorPickerDialogFragment, variant)

/** The editor's undo, as the undo button starts it. */
class PointProcessCoroutine(val activity: DisplayImageActivity) {
    /** The undo moves canvas points and views, so it runs on the main thread whatever the caller's. */
    suspend fun run() = withContext(Dispatchers.Main) { pointProcessCoroutine(activity) }
}

/** Saving the project, as the save button starts it: [colorSets] are the colours painted. */
class SaveBitmapJob(val activity: DisplayImageActivity, val colorSets: Set<Array<Int>>) {
    suspend fun run() = activity.saveBitmapJob(colorSets.toMutableSet())
}

internal suspend fun restoreImageCoroutine(activity: DisplayImageActivity) = restoreImage(activity)

internal suspend fun showImageCoroutine(activity: DisplayImageActivity) = showImage(activity)

internal suspend fun undoErrorCoroutine(activity: DisplayImageActivity) = undoError(activity)

internal suspend fun fadeInCanvasCoroutine(activity: DisplayImageActivity) = fadeInCanvas(activity)

/** The number of points on the canvas. */
val CustomCanvas.pointCount: Int get() = getPointCount()

/** The painted image. */
val CanvasImage.bitmap: Bitmap get() = toBitmap()

fun FragmentManager.findByTag(tag: String): Fragment? = findFragmentByTag(tag)

/** The paint editor as the colour picker sheet knows it. */
interface SelectionAdapter

/** The paint editor as the hex colour sheet knows it: it applies the colour entered. */
interface ColorPickerCallback {
    fun applyColor(color: Int)
}

/**
 * The colour picker sheet under the name the editor opens it by; Java callers read its shared
 * view model as [viewModelDelegate].
 */
class ColorPickerDialogFragment : ColorPickerFragment() {
    @JvmField
    val viewModelDelegate = sharedViewModel
}
