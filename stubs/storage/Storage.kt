// Stand-ins for Room internals as WorkManager's library copies use them: SqlDatabase wraps the real
// RoomDatabase (its transaction and access checks); BoundQuery wraps the real RoomSQLiteQuery
// (`pool` its shared query pool).
package storage

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.TreeMap

class SqlDatabase(@JvmField val database: RoomDatabase) {
    fun ensureAccessAllowed() = database.assertNotMainThread()
    fun assertNotSuspendingTransaction() = database.assertNotSuspendingTransaction()
    @Suppress("DEPRECATION")
    fun beginTransaction() = database.beginTransaction()
    @Suppress("DEPRECATION")
    fun setTransactionSuccessful() = database.setTransactionSuccessful()
    @Suppress("DEPRECATION")
    fun endTransaction() = database.endTransaction()
}

class BoundQuery(@JvmField val query: RoomSQLiteQuery) {
    fun bindString(index: Int, value: String?) {
        if (value == null) query.bindNull(index) else query.bindString(index, value)
    }

    fun release() = query.release()

    companion object {
        @JvmField
        val pool: TreeMap<Int, RoomSQLiteQuery> = RoomSQLiteQuery.queryPool
    }
}
