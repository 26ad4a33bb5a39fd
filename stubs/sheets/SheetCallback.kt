// Plain stand-ins for internals of Material (BottomSheetDialog's edge-to-edge callback, and a
// BottomSheetBehavior with its callback list under the short name W) as the merged Java
// class app.bridge2.SharedDelegate uses them; never reached by a job.
package sheets

import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat

/** The edge-to-edge callback of a bottom sheet dialog. */
open class SheetCallback(@JvmField val sheet: View?, @JvmField val insets: WindowInsetsCompat) {
    /** Applies the status-bar appearance to [window]; nothing here. */
    open fun applyToWindow(window: Window?) {}
}

/** A bottom sheet behavior with its callbacks list `W`. */
open class BottomSheetBehavior : com.google.android.material.bottomsheet.BottomSheetBehavior<FrameLayout>() {
    @JvmField
    val W = ArrayList<Any?>()
}
