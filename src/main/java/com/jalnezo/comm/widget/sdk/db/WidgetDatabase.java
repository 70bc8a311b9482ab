package com.jalnezo.comm.widget.sdk.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.Migration2To3;
import unnamed.WidgetStoreDao;

/**
 * The placed widgets: which widget each system widget shows (widget_mapping), the favorites
 * (widget_favorite) and each widget's key-value store (widget_store).
 */
public abstract class WidgetDatabase extends RoomDatabase {

    public static final int VERSION = 3;

    public static WidgetDatabase instance;

    private WidgetStoreDao configDao;

    /**
     * Only the first call builds the database; later calls return it whatever context they pass.
     * The application context keeps the static instance from holding an activity.
     */
    public static synchronized WidgetDatabase init(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), WidgetDatabase.class, "widget.db")
                    .addMigrations(new Migration2To3())
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public FavoriteDao favoriteDao() {
        // A new DAO on every call, unlike configDao, which is made once.
        return new FavoriteDao(this);
    }

    public WidgetTypeDao widgetTypeDao() {
        return new WidgetTypeDao(this);
    }

    /**
     * The widget_store rows, one store per widget serial id.
     */
    public synchronized WidgetStoreDao configDao() {
        // Synchronized, so two threads cannot each make a WidgetStoreDao.
        if (configDao == null) {
            configDao = new WidgetStoreDao(this);
        }
        return configDao;
    }
}
