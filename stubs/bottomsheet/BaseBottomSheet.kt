// Stand-in under the invented name bottomsheet.BaseBottomSheet: the Material
// BottomSheetDialogFragment (as R7.k_2, with `close` = dismiss), Java-visible; it adds nothing.
package bottomsheet

open class BaseBottomSheet : R7.k_2()
