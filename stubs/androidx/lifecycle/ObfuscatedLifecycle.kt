// Joins and stand-ins for obfuscated androidx.lifecycle names: the typealiases are the real
// classes; Z_2 maps its obfuscated members onto the real viewModelScope / lifecycleScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

typealias f0_2 = ViewModel
typealias G_2 = LiveData<Any?>
typealias I_2 = MutableLiveData<Any?>
typealias l0_2 = ViewModelStoreOwner

object Z_2 {
    /** ViewModel.viewModelScope. */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** LifecycleOwner.lifecycleScope. */
    @JvmStatic
    fun g(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * The saved-state-handles ViewModel of an owner (lifecycle-internal; only an R8-merged library
     * case asks for it, and no job reaches it).
     */
    @JvmStatic
    fun h(owner: ViewModelStoreOwner): Any = throw UnsupportedOperationException()
}
