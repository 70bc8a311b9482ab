package com.jalnezo.comm.widget.sdk;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

/**
 * One placed widget's key-value store: the widget_store rows of its serial id.
 */
public class WidgetStore {

    public final String serialId;

    public WidgetStore(String serialId) {
        this.serialId = serialId;
    }

    private static SupportSQLiteDatabase db() {
        return WidgetDatabase.instance.getOpenHelper().getWritableDatabase();
    }

    public String getString(String key, String def) {
        try (Cursor c = db().query("select val from widget_store where serial_id=? and key=?", new Object[]{serialId, key})) {
            return c.moveToFirst() && !c.isNull(0) ? c.getString(0) : def;
        }
    }

    public void putString(String key, String value) {
        SupportSQLiteDatabase db = db();
        db.execSQL("delete from widget_store where serial_id=? and key=?", new Object[]{serialId, key});
        db.execSQL("insert into widget_store(serial_id, key, val) values(?, ?, ?)", new Object[]{serialId, key, value});
    }

    public int getInt(String key, int def) {
        return Integer.parseInt(getString(key, String.valueOf(def)));
    }

    public void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }
}
