// Stand-in for the androidx.savedstate registry's recreator observer under the invented name
// StateObserver (internal there: plain, as only a merged library case adds it).
package savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StateObserver(@JvmField val kind: Int, @JvmField val owner: LifecycleOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
