// Stand-in under the short name ec.d_2: maps its short-named member onto the real
// kotlinx.coroutines.Dispatchers.
package ec

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    /** Dispatchers.IO. */
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
