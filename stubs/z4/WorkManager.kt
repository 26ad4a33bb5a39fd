// Stand-in under the short name z4.p_2: wraps the real androidx.work.impl.WorkManagerImpl and
// maps its short-named members (`y` getInstance, `d` work database, `e` task executor, `c`
// configuration).
package z4

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

class p_2(@JvmField val impl: WorkManagerImpl) {
    @JvmField val d: WorkDatabase = impl.workDatabase
    @JvmField val e: H4.i_2 = H4.i_2(impl.workTaskExecutor)
    @JvmField val c: y4.a_2 = y4.a_2(impl.configuration)

    companion object {
        /** WorkManagerImpl.getInstance(context). */
        @JvmStatic
        fun y(context: Context): p_2 = p_2(WorkManagerImpl.getInstance(context))
    }
}
