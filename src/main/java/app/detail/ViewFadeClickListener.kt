/*
 * Click listeners that either fade a view in or hide it through the activity's fadeOut.
 */
package app.detail

import android.view.View
import com.mineto.wallpaper.projects.DetailActivity

class ViewFadeClickListener(
    private val activity: DetailActivity,
    private val view: View
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val shortAnimationDuration = activity.resources.getInteger(android.R.integer.config_shortAnimTime)
        view.apply {
            // The view becomes transparent before it turns visible, so it never shows at full
            // opacity before the fade starts.
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(null)
        }
    }
}

class ViewFadeOutClickListener(
    private val activity: DetailActivity,
    private val view: View
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.fadeOut(view)
    }
}
