package app.projects

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.savedata.DatabaseCallCoroutine
import app.savedata.SavedData
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.projects.DetailActivity

class ProjectsFragmentCallbacks(@JvmField val obj: ProjectsFragment, @JvmField val selector: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (selector) {
            0 -> {
                val intent = Intent(obj.e(), DetailActivity::class.java)
                val data = p1 as SavedData
                // DetailActivity receives the file path, the color data and the row id of the
                // project.
                intent.putExtra("bitmapPath", data.filePath)
                intent.putExtra("colorData", data.colorData)
                intent.putExtra("savedDataId", data.id)
                obj.N(intent)
                return Unit
            }

            1 -> {
                val selectedIds = p1 as List<*>
                // Each id gets its own coroutine in the ViewModel's scope, so deletions run on
                // their own and one analytics event is sent per id.
                selectedIds.forEach { id ->
                    val intId = (id as Number).toInt()
                    val roomViewModel = obj.roomViewModel
                    Xb.D_2.B(roomViewModel.viewModelScope, null, null, DatabaseCallCoroutine(roomViewModel, intId, null), 3)
                    Analytics.logEvent("project_deleted", null)
                }
                return Unit
            }

            else -> {
                val selectionMode = p1 as Boolean
                (obj.H() as MainActivity).setNavVisible(!selectionMode)
                return Unit
            }
        }
    }
}
