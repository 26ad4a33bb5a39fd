/*
 * Holds region and language lists as LiveData for the region screen, and starts loading languages
 * from assets as soon as it is created.
 */
package app.region.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mineto.wallpaper.region.RegionModelItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RegionViewModel(application: Application) : AndroidViewModel(application) {
    private val job = SupervisorJob()
    /**
     * Main-dispatcher scope tied to job; the SupervisorJob keeps one failing child from cancelling
     * the other launches.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    val mutableRegions = MutableLiveData<List<RegionModelItem>>()
    val mutableLanguages = MutableLiveData<List<RegionModelItem>>()

    val regions: LiveData<List<RegionModelItem>> get() = mutableRegions
    val languages: LiveData<List<RegionModelItem>> get() = mutableLanguages

    val context: Application = application

    init {
        scope.launch {
            LanguageLoader(this@RegionViewModel).load()
        }
    }

    override fun onCleared() {
        // Cancels the language load if the view model is cleared before the load finishes.
        job.cancel()
    }
}
