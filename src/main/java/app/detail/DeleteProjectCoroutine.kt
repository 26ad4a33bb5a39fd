/*
 * Launches the project deletion in the view model's scope without awaiting it, then finishes the
 * detail activity on the UI thread.
 */
package app.detail

import androidx.lifecycle.viewModelScope
import com.mineto.wallpaper.projects.DetailActivity
import kotlinx.coroutines.launch

suspend fun DetailActivity.deleteProjectCoroutine(projectId: Int) {
    viewModel.viewModelScope.launch {
        viewModel.deleteProjectById(projectId)
    }
    runOnUiThread {
        finish()
    }
}
