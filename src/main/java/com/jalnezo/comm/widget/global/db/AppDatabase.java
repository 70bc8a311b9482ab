/*
 * Keeps one Room database file for the search history. get() opens it lazily on the global
 * application context and shares it with every later caller.
 */
package com.jalnezo.comm.widget.global.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.GlobalContextProvider;
import unnamed.SearchHistory;
import unnamed.SearchHistoryDao;

/**
 * The app's own Room database: the widget search history.
 */
@Database(entities = {SearchHistory.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // volatile, so a thread that skips the lock sees a fully built instance. The second null check
    // inside the lock stops two first callers from each building one.
    private static volatile AppDatabase instance;

    public static AppDatabase get() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing.
                    instance = Room.databaseBuilder(GlobalContextProvider.getContext(), AppDatabase.class, "app.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract SearchHistoryDao searchHistoryDao();
}
