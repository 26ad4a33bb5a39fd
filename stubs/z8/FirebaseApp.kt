// Stand-in under the short name z8.f_2: wraps the real com.google.firebase.FirebaseApp and maps
// its short-named members (`f` initializeApp, `c` getInstance, `b` get(component class); an
// installations component comes back as its stand-in i9.c_2).
package z8

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations

class f_2(@JvmField val app: FirebaseApp) {
    fun b(component: Class<*>): Any? = when (val value = app.get(component)) {
        is FirebaseInstallations -> i9.c_2(value)
        else -> value
    }

    companion object {
        @JvmStatic
        fun f(context: Context): f_2? = FirebaseApp.initializeApp(context)?.let { f_2(it) }

        /**
         * Each call builds a new wrapper, unlike getInstance, which returns one shared app.
         */
        @JvmStatic
        fun c(): f_2 = f_2(FirebaseApp.getInstance())
    }
}
