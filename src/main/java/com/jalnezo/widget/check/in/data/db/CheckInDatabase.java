/*
 * Keeps one Room database, check_in.db, per process. getInstance builds it on the first call with
 * the global context, and checkInDao returns its generated DAO.
 */
package com.jalnezo.widget.check.in.data.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import unnamed.GlobalContextProvider;

/**
 * The check-in widget's Room database: check-in items and the logs of each.
 */
@Database(entities = {CheckInItem.class, CheckInLog.class}, version = 1, exportSchema = false)
public abstract class CheckInDatabase extends RoomDatabase {
    private static volatile CheckInDatabase instance;

    public static CheckInDatabase getInstance() {
        // The volatile field lets this unlocked check see only a fully built instance. The second
        // check inside the lock stops two threads from each building one.
        if (instance == null) {
            synchronized (CheckInDatabase.class) {
                if (instance == null) {
                    // allowMainThreadQueries lets DAO calls run on the main thread without Room
                    // throwing.
                    instance = Room.databaseBuilder(GlobalContextProvider.getContext(), CheckInDatabase.class, "check_in.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract CheckInDao checkInDao();
}
