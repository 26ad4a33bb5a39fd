// Stand-in under the invented name viewlookup.ViewLookup: `findChild` is the real
// androidx.viewbinding ViewBindings.findChildViewById.
package viewlookup

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {
    @JvmStatic
    fun findChild(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
