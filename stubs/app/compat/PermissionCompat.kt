// Stand-in under the invented name app.compat.PermissionCompat: AndroidX's
// ContextCompat.checkSelfPermission under the member name `check`; it adds nothing.
package app.compat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionCompat {
    /** ContextCompat.checkSelfPermission(context, permission). */
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
