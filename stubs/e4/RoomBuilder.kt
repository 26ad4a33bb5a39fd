// Stand-in under the short name e4.t_2: wraps a real androidx.room RoomDatabase.Builder and
// maps its short-named members (fields g query executor, i open-helper factory, d callbacks, j / l
// / m flags; `a` addMigrations, `b` build). Only library copies (WorkManager's database set-up)
// use it.
package e4

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Executor

@Suppress("UNCHECKED_CAST")
class t_2(context: Context, klass: Class<*>, name: String?) {
    @JvmField
    val builder: RoomDatabase.Builder<out RoomDatabase> =
        if (name == null) Room.inMemoryDatabaseBuilder(context, klass as Class<RoomDatabase>) else Room.databaseBuilder(context, klass as Class<RoomDatabase>, name)

    @JvmField var g: Executor? = null
    @JvmField var i: Any? = null
    @JvmField val d: MutableList<Any?> = ArrayList()
    @JvmField var j: Boolean = false
    @JvmField var l: Boolean = true
    @JvmField var m: Boolean = false

    /** addMigrations. */
    fun a(migration: Any?) {
        if (migration is Migration) builder.addMigrations(migration)
    }

    /** build(), after applying the fields. */
    fun b(): RoomDatabase {
        g?.let { builder.setQueryExecutor(it) }
        (i as? SupportSQLiteOpenHelper.Factory)?.let { builder.openHelperFactory(it) }
        for (callback in d) if (callback is RoomDatabase.Callback) builder.addCallback(callback)
        if (j) builder.allowMainThreadQueries()
        return builder.build()
    }
}

/**
 * RoomSQLiteQuery as a library copy of its pool acquisition uses it (`b` query, `h` argument
 * count, `i` the shared pool; plain, its constructor being private in Room).
 */
class y_2(@JvmField val capacity: Int) {
    @JvmField var b: String? = null
    @JvmField var h: Int = 0

    companion object {
        @JvmField
        val i = java.util.TreeMap<Int, y_2>()
    }
}
