// Stand-ins under the short names R7.k_2 / R7.j_2: extend the real Material
// BottomSheetDialogFragment / BottomSheetDialog and map their short-named members (P onCreateDialog,
// R show, S dismiss, plus the Fragment members of E2.FragmentMembers). BottomSheetBehaviorMembers
// wraps the real BottomSheetBehavior and maps its short-named members.
package R7

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** BottomSheetDialog, as created by [k_2]. */
open class j_2 : BottomSheetDialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)
}

open class k_2 : BottomSheetDialogFragment, fragments.HostFragment {
    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override val fragment: Fragment get() = this

    /** The fragment's tag. */
    val z: String? get() = tag

    /**
     * The "super was called" flag that the hook bodies set (Fragment's mCalled); the real
     * callback has already called super, so it is only recorded.
     */
    @JvmField
    var F_3: Boolean = false

    /** The dialog (getDialog()). */
    val r1: Dialog? get() = dialog

    /** onCreateDialog: the bottom sheet dialog, as BottomSheetDialogFragment creates it. */
    open fun P(savedInstanceState: Bundle?): Dialog = j_2(requireContext(), theme)

    /** show(manager, tag). */
    fun R(manager: FragmentManager, tag: String?) = show(manager, tag)

    /** dismiss(). */
    fun S() = dismiss()

    /** dismiss() (invented name). */
    fun close() = dismiss()

    open fun r(context: Context) {}
    open fun s(savedInstanceState: Bundle?) {}
    open fun t(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)
    open fun D(view: View) {}
    open fun z() {}
    open fun y() {}
    open fun C() {}
    open fun v() {}
    open fun u() {}
    open fun w() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = P(savedInstanceState)
    override fun onAttach(context: Context) { super.onAttach(context); r(context) }
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState); s(savedInstanceState) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        t(inflater, container, savedInstanceState)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState); D(view) }
    override fun onResume() { super.onResume(); z() }
    override fun onPause() { super.onPause(); y() }
    override fun onStop() { super.onStop(); C() }
    override fun onDestroyView() { super.onDestroyView(); v() }
    override fun onDestroy() { super.onDestroy(); u() }
    override fun onDetach() { super.onDetach(); w() }
}

/**
 * BottomSheetBehavior under its short-named members: `I` setPeekHeight, `J(state)` setState,
 * `H` setFitToContents, field `K` draggable, field `J` skipCollapsed.
 */
class BottomSheetBehaviorMembers(@JvmField val behavior: BottomSheetBehavior<View>) {
    fun I(peekHeight: Int) = behavior.setPeekHeight(peekHeight)
    fun J(state: Int) = behavior.setState(state)
    fun H(fitToContents: Boolean) = behavior.setFitToContents(fitToContents)

    var K: Boolean
        get() = behavior.isDraggable
        set(value) { behavior.isDraggable = value }

    var J: Boolean
        get() = behavior.skipCollapsed
        set(value) { behavior.skipCollapsed = value }

    companion object {
        /** BottomSheetBehavior.from(view). */
        @JvmStatic
        fun from(view: View): BottomSheetBehaviorMembers = BottomSheetBehaviorMembers(BottomSheetBehavior.from(view))
    }
}
