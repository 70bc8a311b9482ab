package com.jalnezo.widget.todo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

import unnamed.GlobalContextProvider;

/**
 * The to-do widgets' database: one row per to-do, known by its widget and creation time.
 */
public final class WidgetTodoDatabase extends SQLiteOpenHelper {
    private static volatile WidgetTodoDatabase instance;

    private WidgetTodoDatabase(Context context) {
        // Schema version 1; SQLiteOpenHelper runs onCreate only when the database does not exist
        // yet.
        super(context, "widget_todo.db", null, 1);
    }

    public static WidgetTodoDatabase getInstance() {
        if (instance == null) {
            synchronized (WidgetTodoDatabase.class) {
                if (instance == null) {
                    // The second null check stops a thread that waited on the lock from building a
                    // second helper.
                    instance = new WidgetTodoDatabase(GlobalContextProvider.get());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE todo (serial_id TEXT, title TEXT, calendar_time INTEGER, status INTEGER, create_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ToDoDao toDoDao() {
        // The first getWritableDatabase call opens or creates the file, which is when onCreate
        // runs.
        return new ToDoDao(getWritableDatabase());
    }

    public static final class ToDoDao {
        private final SQLiteDatabase db;

        ToDoDao(SQLiteDatabase db) {
            this.db = db;
        }

        public void insert(ToDoItem item) {
            ContentValues values = new ContentValues();
            values.put("serial_id", item.serialId);
            values.put("title", item.title);
            values.put("calendar_time", item.calendarTime);
            values.put("status", item.status);
            values.put("create_time", item.createTime);
            db.insert("todo", null, values);
        }

        public void delete(ToDoItem item) {
            // Every row matching both values is deleted, so rows sharing a serial id and create
            // time go together.
            db.delete("todo", "serial_id = ? AND create_time = ?",
                    new String[]{item.serialId, String.valueOf(item.createTime)});
        }
    }
}
