/*
 * Click handlers for the detail screen: one opens a bottom sheet listing the activity's colors,
 * the other closes the activity.
 */
package app.detail

import android.view.View
import android.widget.Toast
import com.mineto.wallpaper.projects.DetailActivity

class DetailActionClickListener(
    private val activity: DetailActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With an empty color list no sheet opens; a short toast shows instead.
        if (activity.colors.isNotEmpty()) {
            val bottomSheet = ColorListDialog(activity.colors)
            bottomSheet.show(activity.supportFragmentManager, "ProjectDetailsBottomSheet")
        } else {
            Toast.makeText(activity, "No colors available", Toast.LENGTH_SHORT).show()
        }
    }
}

class FinishActivityClickListener(
    private val activity: DetailActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
