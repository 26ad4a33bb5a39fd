// Joins and stand-ins for invented androidx.savedstate names: StateRegistryOwner is the real
// SavedStateRegistryOwner; StateObserver is the registry's recreator observer (internal there:
// plain, as only an R8-merged library case adds it).
package savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

typealias StateRegistryOwner = androidx.savedstate.SavedStateRegistryOwner

class StateObserver(@JvmField val kind: Int, @JvmField val owner: LifecycleOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
