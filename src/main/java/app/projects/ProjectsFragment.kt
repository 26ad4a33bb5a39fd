/*
 * Hosts the projects screen as a ComposeView inside a fragment. On attach it requires the host to
 * implement OnStartProjectListener. When the view is created, it may show a force-update sheet,
 * obtains SavedDataViewModel and observes its saved data into a state holder that the composable
 * content also receives. The listener reference is dropped in w, and z writes "home_projects" into
 * the application's cachedValue.
 */
package app.projects

import E2.D_2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.paywall.ComposeLambda2 as FragmentContent
import app.detail.FunctionDelegateAdapter
import app.prefs.AppContextHolder
import app.region.ui.ViewModelFactory
import app.savedata.SavedDataViewModel
import app.update.ForceUpdateBottomSheet
import app.wallpaper.util.ActionDispatcher
import com.mineto.wallpaper.utils.BaseClass
import wb.s_2

class ProjectsFragment : D_2() {
    @JvmField
    var startProjectListener: OnStartProjectListener? = null
    lateinit var roomViewModel: SavedDataViewModel

    override fun r(context: Context) {
        super.r(context)
        // A host that does not implement the listener makes this step throw a RuntimeException.
        if (context is OnStartProjectListener) {
            this.startProjectListener = context
        } else {
            throw RuntimeException("$context must implement OnStartProjectListener")
        }
    }

    override fun t(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sharedPref = AppContextHolder.sharedPref
        // A missing key reads as false, so the sheet appears only while the stored flag is true,
        // and it appears again on every view creation.
        if (sharedPref.getBoolean("force_update_version", false)) {
            ForceUpdateBottomSheet().R(H().d(), "forceUpdateBottomSheet")
        }
        val factory = ViewModelFactory(H().application, 1)
        val provider = H4.n_2(viewModelStore, factory, defaultViewModelCreationExtras)
        val modelClass = SavedDataViewModel::class
        // The key is built the same way as ViewModelProvider's default key, so this lookup returns
        // the same instance a default lookup of SavedDataViewModel would.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        roomViewModel = provider.m(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName") as SavedDataViewModel

        val context = I()
        val composeView = ComposeView(context)

        // projectsState starts from s_2.a and is handed both to the observer's ActionDispatcher
        // and to FragmentContent.
        val projectsState = F0.b_2.r(s_2.a)

        // Observe saved data
        roomViewModel.getSavedData().e(j(), FunctionDelegateAdapter(ActionDispatcher(10, projectsState, this), 1))

        // Create composable content
        val content = FragmentContent(this, projectsState, 2)
        composeView.setContent(N0.e_2(content, true, 325747534))
        
        return composeView
    }

    override fun w() {
        super.w()
        // Cleared here so that the fragment keeps no reference to the host after this callback.
        this.startProjectListener = null
    }

    override fun z() {
        super.z()
        val application = H().application
        val baseClass = application as? BaseClass
        // The safe cast means that nothing is written when the application is not a BaseClass.
        baseClass?.cachedValue = "home_projects"
    }
}
