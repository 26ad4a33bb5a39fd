package app.effects

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * A disposable effect that follows the device's connectivity: it keeps [state] true while a network
 * with internet is available, from the connectivity callbacks of [context], and stops listening
 * when the effect leaves the composition.
 */
class ContextStateEffect(
    private val context: Context,
    private val state: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Network callbacks do not arrive on the main thread, so each state write is posted to it.
        val mainHandler = Handler(Looper.getMainLooper())
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // An available network counts as online until its capabilities say otherwise.
                mainHandler.post { state.value = true }
            }

            override fun onLost(network: Network) {
                mainHandler.post { state.value = false }
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // A network can be available without internet. A capability change can therefore
                // set the state back to false.
                val online = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                mainHandler.post { state.value = online }
            }
        }
        // Only the default network is followed. The state keeps its given value until the first
        // callback arrives.
        manager.registerDefaultNetworkCallback(callback)
        // Unregistering on dispose keeps the callback from outliving the composition. Writes
        // already posted may still land once.
        return scope.onDispose { manager.unregisterNetworkCallback(callback) }
    }
}
