package com.mineto.wallpaper.room;

import android.content.Context;

import app.graph.DatabaseHolder;
import app.savedata.SavedDataRepository;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Shared database instance; volatile so a value set on one thread is seen by others.
     */
    public static volatile AppDatabase instance = null;
    /**
     * Opens the shared database once and keeps it in {@link #instance}.
     */
    public static final DatabaseHolder databaseHolder = new DatabaseHolder();

    public abstract SavedDataRepository getDao();

    /**
     * The shared database, opened on first use (see {@link DatabaseHolder#getInstance}).
     */
    public static AppDatabase getInstance(Context context) {
        return databaseHolder.getInstance(context);
    }
}
