/*
 * Creates one of three view models, chosen by kind: 0 gives RegionViewModel and 1 gives
 * SavedDataViewModel, both built from an Application, while any other value gives StatusViewModel
 * built from a CoroutineScope. The scope constructor sets kind 2, and the other constructor takes
 * kind straight from dataType.
 */
package app.region.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.savedata.SavedDataViewModel
import app.ui.StatusViewModel
import kotlinx.coroutines.CoroutineScope

class ViewModelFactory : ViewModelProvider.Factory {

    constructor(applicationScope: CoroutineScope) {
        this.kind = 2
        this.argument = applicationScope
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return when(kind) {
            0 ->{
                // isAssignableFrom accepts the requested class or any supertype of the built
                // model; other requests throw IllegalArgumentException.
                if (modelClass.isAssignableFrom(RegionViewModel::class.java)) {
                    RegionViewModel(argument as Application) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
            1 -> {
                if (modelClass.isAssignableFrom(SavedDataViewModel::class.java)) {
                    SavedDataViewModel(argument as Application) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
            else -> {
                if (modelClass.isAssignableFrom(StatusViewModel::class.java)) {
                    // A factory built from an Application with dataType 2 or more reaches this
                    // branch, and the cast to CoroutineScope throws ClassCastException.
                    StatusViewModel(argument as CoroutineScope) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }
    
    private val kind: Int
    private val argument: Any

    constructor(application: Application, dataType: Int) {
        this.kind = dataType
        this.argument = application
    }
}
