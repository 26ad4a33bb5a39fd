package app.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mineto.wallpaper.R

/**
 * Data binding of layout item_languge (one region / language row), as the data binding compiler
 * would generate it; the layout binds no expression.
 */
class ItemLanguageBinding(
    root: View,
    @JvmField val checkIcon: ImageView,
    @JvmField val languageName: TextView,
) : ViewDataBinding(root) {

    @JvmField
    var dirtyFlags = 0L

    override fun executeBindings() {
        // No expression is bound, so a pass only clears the pending flags under the lock.
        synchronized(this) { dirtyFlags = 0L }
    }

    companion object {
        /** Index in the mapper's bindings array of each view this binding holds. */
        @JvmField
        val viewsWithIds = SparseIntArray().apply {
            // checkIcon takes slot 1 and languageName slot 2.
            put(R.id.checkIcon, 1)
            put(R.id.languageName, 2)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemLanguageBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_languge, parent, attachToParent)
    }
}
