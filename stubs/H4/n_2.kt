// Stand-in under the short name H4.n_2: wraps the real androidx.lifecycle.ViewModelProvider
// and maps its short-named member `m` (get(key, modelClass)).
package H4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class n_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    @JvmField
    val provider = ViewModelProvider(store, factory, extras)

    @Suppress("UNCHECKED_CAST")
    fun m(modelClass: KClass<*>, key: String): ViewModel = provider.get(key, modelClass.java as Class<ViewModel>)
}
