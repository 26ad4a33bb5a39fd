// Stand-in under the short name C0.F0_2 (a merged WorkManager lambda): kind 6 loads the
// WorkInfos of a status query from the real WorkDatabase (WorkSpecDao + WorkSpec.WORK_INFO_MAPPER),
// each as y4.y_2.
package C0

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec

class F0_2(@JvmField val kind: Int, @JvmField val query: E1.A_2, @JvmField val database: WorkDatabase) : () -> Any? {
    override fun invoke(): Any? {
        val dao = database.workSpecDao()
        val infos = WorkSpec.WORK_INFO_MAPPER.apply(dao.getWorkStatusPojoForIds(dao.getAllWorkSpecIds()))
        return infos.map { y4.y_2(it) }
    }
}
