// Stand-ins under the invented names sheets.SheetDialogFragment / sheets.SheetDialog: the Material
// BottomSheetDialogFragment / BottomSheetDialog (as R7.k_2 / R7.j_2); the fragment creates this
// dialog class. The dialog also carries plain copies of three private BottomSheetDialog fields that
// a merged Java library case reads.
package sheets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

open class SheetDialog : R7.j_2 {
    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)

    /**
     * BottomSheetDialog's private edge-to-edge fields as the merged Java class
     * app.bridge2.SharedDelegate reads them (plain: not tied to the real dialog; the real
     * behaviour stays reachable through getBehavior()).
     */
    @JvmField
    var edgeToEdgeCallback: SheetCallback? = null

    @JvmField
    var behavior: BottomSheetBehavior? = null

    @JvmField
    var sheetView: View? = null
}

open class SheetDialogFragment : R7.k_2() {
    override fun P(savedInstanceState: Bundle?): Dialog = SheetDialog(requireContext(), theme)
}
