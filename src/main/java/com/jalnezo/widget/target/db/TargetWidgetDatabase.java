package com.jalnezo.widget.target.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The target widget's Room database: its items, each kept under the serial id of its widget.
 */
@Database(entities = {TargetItem.class}, version = 1, exportSchema = false)
public abstract class TargetWidgetDatabase extends RoomDatabase {
}
