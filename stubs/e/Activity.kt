// Joins and stand-ins for obfuscated androidx.activity names: e.l is the real ComponentActivity;
// e.n_2 maps `a` onto the real EdgeToEdge.enable.
package e

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

typealias l = ComponentActivity

object n_2 {
    /** EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle). */
    @JvmStatic
    fun a(activity: ComponentActivity, statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) =
        activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
}
