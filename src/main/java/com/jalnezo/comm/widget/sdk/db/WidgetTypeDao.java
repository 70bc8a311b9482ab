/*
 * Lists the widget ids found in widget_mapping as TypeRecords, read through the package's
 * WidgetDatabase. Its constructor is package-private, so only code in this db package creates it.
 */
package com.jalnezo.comm.widget.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of widget placed on the launcher, from widget_mapping.
 */
public class WidgetTypeDao {

    public static class TypeRecord {
        public int typeId;
    }

    private final WidgetDatabase database;

    WidgetTypeDao(WidgetDatabase database) {
        this.database = database;
    }

    public List<TypeRecord> getAll() {
        List<TypeRecord> list = new ArrayList<>();
        // With distinct, several placed widgets sharing one id give one record. Try-with-resources
        // closes the cursor even if getInt throws. An empty table returns an empty list.
        try (Cursor c = database.query("select distinct widget_id from widget_mapping", null)) {
            while (c.moveToNext()) {
                TypeRecord record = new TypeRecord();
                record.typeId = c.getInt(0);
                list.add(record);
            }
        }
        return list;
    }
}
