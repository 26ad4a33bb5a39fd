// Plain stand-in for internals of a library (a network-connectivity watcher and the component
// callbacks a released image loader unregisters) that only merged library cases reference;
// never reached by a job.
package app.system

import android.content.ComponentCallbacks2
import android.content.Context

/** Watches connectivity; [stop] unregisters it. */
open class ConnectivityWatcher {
    open fun stop(context: Context) {}
}

/** Memory and configuration callbacks of a component. */
interface SystemCallbacks : ComponentCallbacks2
