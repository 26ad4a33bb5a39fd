package com.mineto.wallpaper.room;

import android.content.Context;

import app.graph.MigrationHelper;
import app.savedata.SavedDataRepository;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Shared database instance; volatile so a value set on one thread is seen by others.
     */
    public static volatile AppDatabase instance = null;
    /**
     * The 17 is passed to the migration helper as it stands.
     */
    public static final MigrationHelper migrationHelper = new MigrationHelper(17);

    public abstract SavedDataRepository getDao();

    /**
     * The shared database, opened on first use (see {@link MigrationHelper#getInstance}).
     */
    public static AppDatabase getInstance(Context context) {
        return migrationHelper.getInstance(context);
    }
}
