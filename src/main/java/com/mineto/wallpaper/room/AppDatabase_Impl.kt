package com.mineto.wallpaper.room

import V6.B_2
import app.http.DispatchTask
import app.savedata.AppDatabaseOpenDelegate
import app.savedata.SavedDataRepository
import e4.h_2
import e4.q_2
import j4.b_2

/**
 * Room database implementation with a single table, saved_data, whose DAO is created lazily on
 * first access.
 */
class AppDatabase_Impl : AppDatabase() {
    private val lazyDao = lazy(DispatchTask(10, this))
    override fun d(): q_2 {
        val shadowTables = HashMap<Any,Any>(0)
        val viewTables = HashMap<Any,Any>(0)
        // Both maps are empty, so no shadow or view tables are tracked, only saved_data.
        return q_2(this, shadowTables, viewTables, "saved_data")
    }
    override fun e(config: h_2): b_2 {
        // The two hashes let the open delegate detect a schema mismatch when an existing database
        // is opened.
        val callback = B.a_2(config, AppDatabaseOpenDelegate(this), "619fb97e0b48d87821a3dcb6922add00", "29f039de55738c6ed73c0c641e6c1274")
        val helperConfig = B_2(config.a, config.b, callback, false, false)
        return config.c.e(helperConfig)
    }
    override fun f(autoMigrationSpecs: Map<Class<out Any>, List<Any>>): List<Any> {
        return ArrayList()
    }
    override fun h(): Set<Class<out Any>> {
        return HashSet()
    }
    override fun i(): Map<Class<out Any>, Any> {
        val map = HashMap<Class<out Any>, Any>()
        // The DAO declares no type converters, hence the empty list.
        map[SavedDataRepository::class.java] = emptyList<Any>()
        return map
    }
    override val dao: SavedDataRepository get() = lazyDao.value as SavedDataRepository
}
