/*
 * Turns every widget_favorite row into a Favorite, oldest first by create_time, using the database
 * WidgetDatabase.favoriteDao passes in on each call.
 */
package com.jalnezo.comm.widget.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads widget_favorite, the widgets the user saved.
 */
public class FavoriteDao {

    public static class Favorite {
        public String serialId;
        /** The widget id of the saved widget. */
        public int id;
    }

    private final WidgetDatabase database;

    FavoriteDao(WidgetDatabase database) {
        this.database = database;
    }

    public List<Favorite> getAll() {
        List<Favorite> list = new ArrayList<>();
        // Columns are read by position: 0 is widget_serial_id and 1 is widget_id. An empty table
        // gives an empty list.
        try (Cursor c = database.query("select widget_serial_id, widget_id from widget_favorite order by create_time", null)) {
            while (c.moveToNext()) {
                Favorite favorite = new Favorite();
                favorite.serialId = c.getString(0);
                favorite.id = c.getInt(1);
                list.add(favorite);
            }
        }
        return list;
    }
}
