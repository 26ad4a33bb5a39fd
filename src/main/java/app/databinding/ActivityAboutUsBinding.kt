package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ViewDataBinding
import com.mineto.wallpaper.R

/**
 * Data binding of layout activity_about_us, as the data binding compiler would generate it; the
 * layout binds no expression.
 */
class ActivityAboutUsBinding(root: View, @JvmField val ivLogo: View) : ViewDataBinding(root) {

    @JvmField
    var dirtyFlags = 0L

    override fun executeBindings() {
        // No expression is bound, so a pass only clears the pending flags under the binding's
        // lock.
        synchronized(this) { dirtyFlags = 0L }
    }

    companion object {
        /** Index in the mapper's bindings array of each view this binding holds. */
        @JvmField
        val viewsWithIds = SparseIntArray().apply {
            // Indexes start at 1 in this table; ivLogo's entry is 4.
            put(R.id.iv_back, 1)
            put(R.id.tv_app_name, 2)
            put(R.id.tv_version, 3)
            put(R.id.iv_logo, 4)
        }
    }
}
