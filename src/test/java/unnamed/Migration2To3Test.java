/*
 * Checks the upgrade of a version-2 widget database. The test writes the old widget_mapping table
 * by hand with the plain SQLite API and marks the file as version 2. It then lets
 * WidgetDatabase.init open the file, and reads back the widget_favorite rows and the schema
 * version. Each favorite is flattened to "serial,create,update,widgetId;" so that one string
 * comparison covers every row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Migration2To3Test {

    @Test
    public void aVersion2DatabaseOpensWithItsMappingsAsFavorites() {
        Context context = RuntimeEnvironment.getApplication();
        // The test expects WidgetDatabase.init to open this same widget.db file, so the old schema
        // has to exist here before init runs.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("widget.db"), null);
        old.execSQL("create table widget_mapping(id integer primary key autoincrement not null, create_time integer not null,"
                + " update_time integer not null, system_widget_id integer not null, widget_id integer not null, serial_id text,"
                + " bind_widget integer not null, sys_widget_max_height integer not null, sys_widget_max_width integer not null,"
                + " sys_widget_min_height integer not null, sys_widget_min_width integer not null)");
        // The values follow the column order of the table above: id 1, create_time 10, update_time
        // 11, system_widget_id 101, widget_id 88, serial_id s-88, bind_widget 1, then four zero
        // sizes.
        old.execSQL("insert into widget_mapping values (1, 10, 11, 101, 88, 's-88', 1, 0, 0, 0, 0)");
        // This mapping is unbound (bind_widget 0), yet the expected result still lists s-5. So
        // unbound mappings become favorites too.
        old.execSQL("insert into widget_mapping values (2, 20, 21, 102, 5, 's-5', 0, 0, 0, 0, 0)");
        // a second mapping of s-5 leaves its first favorite
        old.execSQL("insert into widget_mapping values (3, 30, 31, 103, 5, 's-5', 0, 0, 0, 0, 0)");
        // Sets SQLite's user_version to 2. Closing the database releases the file before
        // WidgetDatabase reopens it.
        old.setVersion(2);
        old.close();

        // Clears the shared static instance, so the database comes from the file written above and
        // not from an instance built earlier.
        WidgetDatabase.instance = null;
        WidgetDatabase database = WidgetDatabase.init(context);

        // Ordering by the text serial id makes the result string fixed: "s-5" sorts before "s-88"
        // because '5' comes before '8'.
        try (Cursor cursor = database.query("select widget_serial_id, create_time, update_time, widget_id"
                + " from widget_favorite order by widget_serial_id", null)) {
            StringBuilder rows = new StringBuilder();
            while (cursor.moveToNext()) {
                rows.append(cursor.getString(0)).append(',').append(cursor.getLong(1)).append(',')
                        .append(cursor.getLong(2)).append(',').append(cursor.getInt(3)).append(';');
            }
            // widget id 88 is stored as 7
            assertEquals("s-5,20,21,5;s-88,10,11,7;", rows.toString());
        }
        // A version of 3 after init shows that the file was upgraded and not just read as version
        // 2.
        assertEquals(3, database.getOpenHelper().getWritableDatabase().getVersion());
    }
}
