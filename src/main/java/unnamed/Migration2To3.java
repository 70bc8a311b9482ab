/*
 * Room migration from schema 2 to 3 that copies every widget_mapping row into a new
 * widget_favorite table keyed by serial id. It reads all rows into memory and closes the cursor,
 * then logs them. Next it adds an index to the old table and creates the new table and its unique
 * index. It then remaps one widget id and inserts the favorites in a single transaction. Duplicate
 * serial ids are skipped. Any other error is logged and the transaction ends unmarked, so the
 * inserts roll back while migrate still returns normally.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.util.Log;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class Migration2To3 extends Migration {

    /**
     * Carries only the old-row values that a favorite needs: the two timestamps, the widget id and
     * the serial id.
     */
    public static final class WidgetMappingRow {
        public long createTime;
        public long updateTime;
        public int widgetId;
        public String serialId;
    }

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Cursor oldData = database.query("select * from widget_mapping");
        // The list's capacity is set to the cursor's row count, since every row is added.
        List<WidgetMappingRow> oldStack = new ArrayList<>(oldData.getCount());

        // Only the columns needed for favorites are kept; the others are read and discarded
        while (oldData.moveToNext()) {
            WidgetMappingRow mappingRow = new WidgetMappingRow();
            oldData.getLong(oldData.getColumnIndex("id"));
            mappingRow.createTime = oldData.getLong(oldData.getColumnIndex("create_time"));
            mappingRow.updateTime = oldData.getLong(oldData.getColumnIndex("update_time"));
            oldData.getInt(oldData.getColumnIndex("system_widget_id"));
            mappingRow.widgetId = oldData.getInt(oldData.getColumnIndex("widget_id"));
            mappingRow.serialId = oldData.getString(oldData.getColumnIndex("serial_id"));
            oldData.getInt(oldData.getColumnIndex("bind_widget"));
            oldData.getInt(oldData.getColumnIndex("sys_widget_max_height"));
            oldData.getInt(oldData.getColumnIndex("sys_widget_max_width"));
            oldData.getInt(oldData.getColumnIndex("sys_widget_min_height"));
            oldData.getInt(oldData.getColumnIndex("sys_widget_min_width"));
            oldStack.add(mappingRow);
        }
        // The cursor is closed before any schema change, once all rows are held in oldStack.
        oldData.close();

        for (WidgetMappingRow row : oldStack) {
            Logger.log(Log.DEBUG, "Migration2_3", "old item " + (new Gson()).toJson(row));
        }

        database.execSQL("create index if not exists index_widget_mapping_serial_id on widget_mapping(serial_id);");

        // Serial id is the primary key, so a second row with the same serial id breaks the
        // constraint and is caught in the insert loop below.
        database.execSQL("create table if not exists widget_favorite(widget_serial_id text primary key not null, create_time integer not null, update_time integer not null, widget_id integer not null);");
        database.execSQL("create unique index if not exists index_widget_favorite_widget_serial_id on widget_favorite(widget_serial_id)");

        List<WidgetMappingRow> newStack = new ArrayList<>();
        for (WidgetMappingRow mappingRow : oldStack) {
            // A widget id of 88 is stored as 7 in the favorites; every other id is copied
            // unchanged.
            if (mappingRow.widgetId == 88) {
                mappingRow.widgetId = 7;
            }
            newStack.add(mappingRow);
        }

        try {
            database.beginTransaction();
            // One compiled statement is reused for every row; each pass rebinds all four
            // parameters before executeInsert.
            SupportSQLiteStatement statement = database.compileStatement("insert into widget_favorite(widget_serial_id, create_time, update_time, widget_id) values(?, ?, ?, ?);");
            for (WidgetMappingRow mappingRow : newStack) {
                Logger.log(Log.DEBUG, "Migration2_3", "insert favorite and mapping: " + (new Gson()).toJson(mappingRow));
                statement.bindString(1, mappingRow.serialId);
                statement.bindLong(2, mappingRow.createTime);
                statement.bindLong(3, mappingRow.updateTime);
                statement.bindLong(4, mappingRow.widgetId);
                try {
                    statement.executeInsert();
                } catch (SQLiteConstraintException e) {
                    // A serial id shown by two old mappings keeps its first favorite; a failed
                    // insert would roll back every favorite and fail the upgrade.
                    Logger.log(Log.DEBUG, "Migration2_3", "skip favorite: " + e.getMessage());
                }
            }

            // Reached only after each row was inserted or skipped as a duplicate; without this
            // mark, endTransaction rolls back every insert.
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            // Any failure other than a duplicate is logged and swallowed, so the upgrade goes on
            // with an empty favorites table.
            Logger.log(Log.DEBUG, "Migration2_3", "insert favorite and mapping data error:" + e.getMessage());
        } finally {
            // Runs on both paths; it commits only if the transaction was marked successful.
            database.endTransaction();
        }
    }

}
