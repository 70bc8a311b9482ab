/*
 * Gives Room the open helper for WidgetDatabase. On a fresh database the delegate creates the
 * three tables. It drops them when Room asks, and on open it keeps the database and starts the
 * invalidation tracker. TABLES is the single list shared by dropAllTables, clearAllTables and the
 * tracker, so a new table has to be added there as well.
 */
package com.jalnezo.comm.widget.sdk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * WidgetDatabase as Room builds it: the schema of version 3.
 */
public final class WidgetDatabase_Impl extends WidgetDatabase {

    private static final String[] TABLES = {"widget_mapping", "widget_favorite", "widget_store"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // system_widget_id is not unique here; AppWidgetCenter.bindWidget deletes the old
                // row before inserting, so each system widget keeps one row.
                db.execSQL("create table if not exists widget_mapping(id integer primary key autoincrement not null, create_time integer not null, update_time integer not null, system_widget_id integer not null, widget_id integer not null, serial_id text, bind_widget integer not null, sys_widget_max_height integer not null, sys_widget_max_width integer not null, sys_widget_min_height integer not null, sys_widget_min_width integer not null)");
                // Supports the lookups by serial_id that AppWidgetCenter makes when redrawing one
                // widget.
                db.execSQL("create index if not exists index_widget_mapping_serial_id on widget_mapping(serial_id);");
                // The serial id is the primary key, so a second favorite with the same serial id
                // fails to insert.
                db.execSQL("create table if not exists widget_favorite(widget_serial_id text primary key not null, create_time integer not null, update_time integer not null, widget_id integer not null);");
                db.execSQL("create unique index if not exists index_widget_favorite_widget_serial_id on widget_favorite(widget_serial_id)");
                // Each row holds one key and value for one serial id; all three columns accept
                // null.
                db.execSQL("create table if not exists widget_store(id integer primary key autoincrement not null, serial_id text, key text, val text)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    // With "if exists", a table that is already missing does not stop the drop.
                    db.execSQL("drop table if exists " + table);
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the tracker starts, since the tracker works on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema as valid without inspecting the tables.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "widget_store_v3", "widget_store_v3");
        // The configuration's name becomes the file name, widget.db as WidgetDatabase.init sets
        // it.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(helper)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views over these tables.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        for (String table : TABLES) {
            // Removes rows but keeps the tables and their indexes.
            db.execSQL("delete from " + table);
        }
    }
}
