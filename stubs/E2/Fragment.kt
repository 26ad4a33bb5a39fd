// Stand-in under the short name E2.D_2: extends the real androidx.fragment.app.Fragment and
// maps its short-named members (lifecycle hooks called from the real callbacks, helpers forwarding
// to the real methods). E2.T_2 gives the real activity-result contracts.
package E2

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/** ActivityResultContracts by kind: 1 PickVisualMedia, 2 RequestPermission, 3 StartActivityForResult. */
@Suppress("UNCHECKED_CAST")
fun T_2(kind: Int): ActivityResultContract<Any?, Any?> = when (kind) {
    1 -> ActivityResultContracts.PickVisualMedia()
    2 -> ActivityResultContracts.RequestPermission()
    else -> ActivityResultContracts.StartActivityForResult()
} as ActivityResultContract<Any?, Any?>

/**
 * The Fragment members under their short names, shared by the fragment stand-ins: the real
 * callbacks call the hooks (r onAttach, s onCreate, t onCreateView, D onViewCreated, z onResume,
 * y onPause, C onStop, v onDestroyView, u onDestroy, w onDetach).
 */
interface FragmentMembers {
    val fragment: Fragment

    /** requireActivity(). */
    fun H(): FragmentActivity = fragment.requireActivity()

    /** requireContext(). */
    fun I(): Context = fragment.requireContext()

    /** getActivity(). */
    fun c(): FragmentActivity? = fragment.activity

    /** getContext(). */
    fun e(): Context? = fragment.context

    /** getParentFragmentManager(). */
    fun g(): FragmentManager = fragment.parentFragmentManager

    /** getResources(). */
    fun h(): Resources = fragment.resources

    /** getViewLifecycleOwner(). */
    fun j(): LifecycleOwner = fragment.viewLifecycleOwner

    /** startActivity(intent). */
    fun N(intent: Intent) = fragment.startActivity(intent)

    /** getActivity() (invented name). */
    fun hostActivity(): FragmentActivity? = fragment.activity

    /** getParentFragmentManager() (invented name). */
    fun parentManager(): FragmentManager = fragment.parentFragmentManager

    /** requireContext() (invented name). */
    fun requireHostContext(): Context = fragment.requireContext()

    /** startActivity(intent) (invented name). */
    fun launchIntent(intent: Intent) = fragment.startActivity(intent)

    /** getString(id) (invented name). */
    fun stringOf(id: Int): String = fragment.getString(id)

    /** The fragment's tag (invented name). */
    val dialogTag: String? get() = fragment.tag

    /**
     * registerForActivityResult(contract, callback) (invented name); the callback is an
     * ActivityResultCallback or a function of the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun registerForResult(contract: ActivityResultContract<*, *>, callback: Any): androidx.activity.result.ActivityResultLauncher<Any?> =
        fragment.registerForActivityResult(contract as ActivityResultContract<Any?, Any?>) { result ->
            when (callback) {
                is androidx.activity.result.ActivityResultCallback<*> -> (callback as androidx.activity.result.ActivityResultCallback<Any?>).onActivityResult(result)
                else -> (callback as (Any?) -> Any?).invoke(result)
            }
        }

    /** registerForActivityResult(contract, callback); the launcher's `a` is launch. */
    @Suppress("UNCHECKED_CAST")
    fun <I> G(contract: ActivityResultContract<*, *>, callback: (Any?) -> Unit): h.c_2<I> =
        h.c_2<Any?>(fragment.registerForActivityResult(contract as ActivityResultContract<Any?, Any?>) { callback(it) }) as h.c_2<I>
}

open class D_2 : Fragment, fragments.HostFragment {
    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override val fragment: Fragment get() = this

    /** The fragment's tag. */
    val z: String? get() = tag

    /** The fragment's view (mView). */
    val H: View? get() = view

    /**
     * The "super was called" flag that the hook bodies set (Fragment's mCalled); the real
     * callback has already called super, so it is only recorded.
     */
    @JvmField
    var F_3: Boolean = false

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
