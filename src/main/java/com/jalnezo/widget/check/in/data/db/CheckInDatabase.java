package com.jalnezo.widget.check.in.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

/**
 * The check-in widget's Room database: check-in items and the logs of each.
 */
@Database(entities = {CheckInItem.class, CheckInLog.class}, version = 1, exportSchema = false)
public abstract class CheckInDatabase extends RoomDatabase {

    public abstract CheckInDao checkInDao();
}
