package app.paywall

import com.mineto.wallpaper.DisplayImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The paint editor's helpers under the names their callers use.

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
    /**
     * The save gets a new mutable set, so it cannot add to or remove from the caller's set; the
     * arrays inside are the same objects.
     */
    suspend fun run() = activity.saveBitmapJob(colorSets.toMutableSet())
}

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
    /**
     * Read once when the fragment is constructed and kept as a plain field for Java callers, not
     * re-read on each access.
     */
    @JvmField
    val viewModelDelegate = sharedViewModel
}
