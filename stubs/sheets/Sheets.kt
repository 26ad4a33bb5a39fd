// Stand-ins under the invented names sheets.SheetDialogFragment / sheets.SheetDialog: the Material
// BottomSheetDialogFragment / BottomSheetDialog (as R7.k_2 / R7.j_2); the fragment creates this
// dialog class.
package sheets

import android.app.Dialog
import android.content.Context
import android.os.Bundle

open class SheetDialog : R7.j_2 {
    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)
}

open class SheetDialogFragment : R7.k_2() {
    override fun P(savedInstanceState: Bundle?): Dialog = SheetDialog(requireContext(), theme)
}
