// Stand-in for a short androidx.activity name: e.n_2 maps `a` onto the real
// EdgeToEdge.enable.
package e

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

object n_2 {
    /** EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle). */
    @JvmStatic
    fun a(activity: ComponentActivity, statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) =
        activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
}
