// Stand-in under the invented name sdk.SdkInitializer: wraps the real Facebook SDK
// (com.facebook.FacebookSdk, served as facebook-core) and maps its renamed member.
package sdk

import android.content.Context
import com.facebook.FacebookSdk

object SdkInitializer {
    /** FacebookSdk.sdkInitialize: reads the app id from the manifest and starts the SDK. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun initialize(context: Context, callback: FacebookSdk.InitializeCallback?) {
        FacebookSdk.sdkInitialize(context, callback)
    }
}
