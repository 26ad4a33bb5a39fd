// Stand-in under a short androidx.activity.result name: h.c_2 wraps the real
// ActivityResultLauncher and maps `a` (launch).
package h

import androidx.activity.result.ActivityResultLauncher

class c_2<I>(@JvmField val launcher: ActivityResultLauncher<Any?>) {
    /** launch(input). */
    fun a(input: I) = launcher.launch(input)
}
