/*
 * Handles three fragment callbacks selected by an integer. Selector 0 opens DetailActivity for a
 * SavedData with its file path, color data and id as extras. Selector 1 launches one
 * DatabaseCallCoroutine per selected id in the view model's scope. Any other selector toggles the
 * navigation according to selection mode.
 */
package app.projects

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.savedata.DatabaseCallCoroutine
import app.savedata.SavedData
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.projects.DetailActivity

class ProjectsFragmentCallbacks(@JvmField val fragment: ProjectsFragment, @JvmField val selector: Int): Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        when (selector) {
            0 -> {
                val intent = Intent(fragment.e(), DetailActivity::class.java)
                val data = value as SavedData
                intent.putExtra("bitmapPath", data.filePath)
                intent.putExtra("colorData", data.colorData)
                intent.putExtra("savedDataId", data.id)
                fragment.N(intent)
                return Unit
            }

            1 -> {
                // Each element must be a Number, and an empty list does nothing. For example,
                // three ids start three coroutines and log "project_deleted" three times.
                val selectedIds = value as List<*>
                selectedIds.forEach { id ->
                    val intId = (id as Number).toInt()
                    val roomViewModel = fragment.roomViewModel
                    Xb.D_2.B(roomViewModel.viewModelScope, null, null, DatabaseCallCoroutine(roomViewModel, intId, null), 3)
                    Analytics.logEvent("project_deleted", null)
                }
                return Unit
            }

            else -> {
                // A value of true hides the navigation and false shows it again. The cast throws
                // if H() is not a MainActivity.
                val selectionMode = value as Boolean
                (fragment.H() as MainActivity).setNavVisible(!selectionMode)
                return Unit
            }
        }
    }
}
