package databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.region.ui.RegionViewModel
import com.mineto.wallpaper.R

/**
 * Data binding of layout activity_region, as the data binding compiler would generate it: the
 * list and the screen's view model variable (no expression of the layout reads it).
 */
class ActivityRegionBinding(root: View, @JvmField val regionList: RecyclerView) : ViewDataBinding(root) {

    @JvmField
    var dirtyFlags = 0L

    var viewModel: RegionViewModel? = null
        set(value) {
            field = value
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            A()
        }

    override fun executeBindings() {
        synchronized(this) { dirtyFlags = 0L }
    }

    companion object {
        /** Index in the mapper's bindings array of each view this binding holds. */
        @JvmField
        val viewsWithIds = SparseIntArray().apply {
            put(R.id.regionTitle, 1)
            put(R.id.regionList, 2)
        }
    }
}
