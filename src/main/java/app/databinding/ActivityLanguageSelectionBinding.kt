package app.databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/** Data binding of layout activity_language_selection, which holds no bound view. */
class ActivityLanguageSelectionBinding(root: View) : ViewDataBinding(root) {

    /**
     * Nothing is bound, so a binding pass has no work.
     */
    override fun executeBindings() {}
}
