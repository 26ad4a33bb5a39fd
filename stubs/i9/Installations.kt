// Stand-ins under short Firebase Installations names: i9.c_2 wraps the real
// FirebaseInstallations (`c` getId, as a K7.o_2 task); i9.a_2 wraps the real
// InstallationTokenResult (`a` its token).
package i9

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult

class c_2(@JvmField val installations: FirebaseInstallations) {
    @Suppress("UNCHECKED_CAST")
    fun c(): K7.o_2 = K7.o_2(installations.id as com.google.android.gms.tasks.Task<Any?>)
}

class a_2(@JvmField val result: InstallationTokenResult) {
    @JvmField
    val a: String = result.token
}
