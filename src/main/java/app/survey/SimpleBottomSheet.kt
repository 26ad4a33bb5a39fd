package app.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bottomsheet.BaseBottomSheet
import com.mineto.wallpaper.R

/**
 * A bottom sheet showing the layout [layoutRes]; its close button (id `close`), if the layout has
 * one, dismisses it.
 */
abstract class SimpleBottomSheet : BaseBottomSheet() {

    /** The sheet's layout. */
    abstract val layoutRes: Int

    override fun t(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the view is returned without being added to container.
        val view = inflater.inflate(layoutRes, container, false)
        // A layout without a close view simply gets no handler.
        view.findViewById<View>(R.id.close)?.setOnClickListener(DismissClickListener(this, 0))
        return view
    }
}
