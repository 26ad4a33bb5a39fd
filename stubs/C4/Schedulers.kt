// Stand-ins under short names: C4.c_2 builds the real WorkManager SystemJobScheduler (of the
// wrapped configuration); C4.d_2.b is the real androidx.core EdgeEffectCompat.getDistance.
package C4

import android.content.Context
import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobScheduler

fun c_2(context: Context, database: WorkDatabase, configuration: y4.a_2): SystemJobScheduler =
    SystemJobScheduler(context, database, configuration.configuration)

object d_2 {
    @JvmStatic
    fun b(effect: EdgeEffect): Float = EdgeEffectCompat.getDistance(effect)
}
