/*
 * Reports whether the device has a validated internet connection, and also keeps one lazily
 * created InteriorDesignViewModel shared through this object.
 */
package app.interior2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkChecker {
    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Having no active network, or no capabilities for it, counts as offline.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Both flags are required, because INTERNET alone can be set on a network whose
        // connectivity has not yet been validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    var instance:InteriorDesignViewModel?=null

    // Lazily creates the shared instance on first use
    fun getViewModel():InteriorDesignViewModel{
        return instance ?: synchronized(this) {
            InteriorDesignViewModel().also { instance=it}
        }
    }
}
