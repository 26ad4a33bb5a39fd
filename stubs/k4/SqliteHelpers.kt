// Plain stand-ins for sqlite-framework internals (a cached database helper and its holder) as a
// library copy uses them; never reached by a job.
package k4

import android.database.sqlite.SQLiteDatabase

class b_2(@JvmField val a: SQLiteDatabase)

class c_2 {
    @JvmField
    var a: b_2? = null
}
