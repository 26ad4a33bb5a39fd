/*
 * Room open-helper delegate for schema version 1 with one table, saved_data. Room calls
 * createAllTables on a new file and onValidateSchema to compare an existing file with the expected
 * columns. It calls dropAllTables when it drops the schema and onOpen after opening, which hands
 * the connection to the database implementation. The identity hash stored on creation lets Room
 * tell whether the file was made for this schema.
 */
package app.savedata

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mineto.wallpaper.room.AppDatabase_Impl

/**
 * Schema version 1 of the database: creates and drops the saved_data table, checks an existing
 * database against [SavedData] and hands the opened database to [database].
 */
class AppDatabaseOpenDelegate(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // id uses AUTOINCREMENT, so SQLite never reuses the id of a deleted row; every other
        // column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `colorData` TEXT NOT NULL, `isAutoSave` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed primary key keeps one row, so a second run overwrites the
        // hash instead of failing.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only saved_data is dropped; room_master_table stays and is rewritten the next time
        // createAllTables runs.
        db.execSQL("DROP TABLE IF EXISTS `saved_data`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onDatabaseOpened(db)
    }

    /** The saved_data table found must have exactly the columns of [SavedData]. */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val columns = HashMap<String, TableInfo.Column>(6)
        columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["projectId"] = TableInfo.Column("projectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["filePath"] = TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["colorData"] = TableInfo.Column("colorData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["isAutoSave"] = TableInfo.Column("isAutoSave", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["timestamp"] = TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val expected = TableInfo("saved_data", columns, HashSet(0), HashSet(0))
        val existing = TableInfo.read(db, "saved_data")
        // Any difference in a column's name, type, not-null flag or primary-key position fails the
        // open, and this message shows both tables.
        if (expected != existing) {
            return RoomOpenHelper.ValidationResult(false, "saved_data(app.savedata.SavedData).\n Expected:\n$expected\n Found:\n$existing")
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        /** The schema's identity, as the database implementation passes it to its open helper. */
        const val IDENTITY_HASH = "619fb97e0b48d87821a3dcb6922add00"
    }
}
