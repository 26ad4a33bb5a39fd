// Joins and stand-ins for invented androidx.fragment names: HostFragment is the Fragment member set
// (E2.FragmentMembers) the fragment stand-ins implement; BaseFragment extends the real Fragment (as
// E2.D_2) with its one-argument onViewCreated hook; ResultContract gives the real activity-result
// contracts.
package fragments

import android.view.View
import androidx.activity.result.contract.ActivityResultContract

interface HostFragment : E2.FragmentMembers

/** ActivityResultContracts by kind (as E2.T_2): 1 PickVisualMedia, 2 RequestPermission, 3 StartActivityForResult. */
fun ResultContract(kind: Int): ActivityResultContract<Any?, Any?> = E2.T_2(kind)

open class BaseFragment : E2.D_2 {
    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /** onViewCreated(view, savedInstanceState), without the unused state. */
    open fun onViewCreated(view: View) {}

    override fun D(view: View) = onViewCreated(view)
}
