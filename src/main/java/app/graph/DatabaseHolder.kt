package app.graph

import android.content.Context
import androidx.room.Room
import com.mineto.wallpaper.room.AppDatabase

/**
 * The database's holder: opens the one [AppDatabase] of the process and keeps it in
 * [AppDatabase.instance].
 */
class DatabaseHolder {

    /** The shared database; the first call opens it, later calls (on any thread) get the same one. */
    fun getInstance(context: Context): AppDatabase {
        // Once the database exists, it is returned without taking the lock.
        AppDatabase.instance?.let { return it }
        synchronized(this) {
            // Checked again under the lock, because another thread may have opened the database
            // while this one waited.
            AppDatabase.instance?.let { return it }
            // The application context keeps an activity from being held by the database.
            val database = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME).build()
            AppDatabase.instance = database
            return database
        }
    }

    companion object {
        /** The file name of the database in the app's databases folder. */
        const val DATABASE_NAME = "app_database"
    }
}
