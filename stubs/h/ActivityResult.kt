// Stand-ins under obfuscated androidx.activity.result names: h.c_2 wraps the real
// ActivityResultLauncher and maps `a` (launch); h.a_2 and h.b_2 are the real ActivityResult and
// ActivityResultCallback.
package h

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher

typealias a_2 = ActivityResult
typealias b_2 = ActivityResultCallback<Any?>

class c_2<I>(@JvmField val launcher: ActivityResultLauncher<Any?>) {
    /** launch(input). */
    fun a(input: I) = launcher.launch(input)
}
