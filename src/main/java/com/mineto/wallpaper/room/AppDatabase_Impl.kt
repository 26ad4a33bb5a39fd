/*
 * Room database with a single table, saved_data. It builds an invalidation tracker over that table
 * and wraps the open delegate in a RoomOpenHelper to create the SQLite helper. It hands out one
 * lazily created DAO, and clearing empties that table.
 */
package com.mineto.wallpaper.room

import app.http.DispatchTask
import app.savedata.AppDatabaseOpenDelegate
import app.savedata.SavedDataRepository
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class AppDatabase_Impl : AppDatabase() {
    /**
     * Created on the first getDao call and reused afterwards; lazy's default mode synchronizes
     * that first creation.
     */
    private val lazyDao = lazy(DispatchTask(10, this))
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTables = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, shadowTables, viewTables, "saved_data")
    }
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper checks these two strings against what the database holds when it is
        // opened.
        val callback = RoomOpenHelper(config, AppDatabaseOpenDelegate(this), "619fb97e0b48d87821a3dcb6922add00", "29f039de55738c6ed73c0c641e6c1274")
        val helperConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, callback, false, false)
        // Throws NullPointerException if the configuration carries no helper factory.
        return config.sqliteOpenHelperFactory!!.create(helperConfig)
    }
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map[SavedDataRepository::class.java] = emptyList()
        return map
    }
    /**
     * The cast fails if the lazy initializer yields anything but a SavedDataRepository.
     */
    override fun getDao(): SavedDataRepository = lazyDao.value as SavedDataRepository

    override fun clearAllTables() {
        // false: no foreign-key constraints need deferring while the table is emptied.
        performClear(false, "saved_data")
    }

    /**
     * Called by the open delegate when the database is opened: the invalidation tracker installs
     * its triggers, so live queries see later writes.
     */
    internal fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
    }
}
