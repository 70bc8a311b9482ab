package com.jalnezo.comm.widget.global.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.GlobalContextProvider;
import unnamed.SearchHistoryDao;

/**
 * The app's own data: the widget search history (search_history).
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final int VERSION = 1;

    private static AppDatabase instance;

    public static synchronized AppDatabase get() {
        if (instance == null) {
            instance = Room.databaseBuilder(GlobalContextProvider.getContext().getApplicationContext(), AppDatabase.class, "app.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public SearchHistoryDao searchHistoryDao() {
        return new SearchHistoryDao(this);
    }
}
