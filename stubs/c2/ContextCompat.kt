// Stand-in under the short name c2.a_2: maps its short-named member onto the real
// androidx.core.content.ContextCompat.checkSelfPermission.
package c2

import android.content.Context
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
