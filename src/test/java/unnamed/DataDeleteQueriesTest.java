/*
 * Tests for two Room delete statements run against fresh in-memory databases. Rows are inserted
 * with raw SQL, one statement deletes by its single bound argument, and a column query confirms
 * which rows remain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataDeleteQueriesTest {

    /**
     * Main-thread queries are allowed because the tests run synchronously on the Robolectric main
     * thread.
     */
    private static <T extends RoomDatabase> T open(Class<T> type) {
        Context context = RuntimeEnvironment.getApplication();
        return Room.inMemoryDatabaseBuilder(context, type).allowMainThreadQueries().build();
    }

    /**
     * Binds the argument to parameter 1 and returns the affected row count. The statement is
     * released in `finally` so the shared instance can be reused even if execution fails.
     */
    private static int delete(SharedSQLiteStatement query, String arg) {
        SupportSQLiteStatement stmt = query.acquire();
        try {
            stmt.bindString(1, arg);
            return stmt.executeUpdateDelete();
        } finally {
            query.release(stmt);
        }
    }

    /**
     * Joins the first column of every row with spaces and trims the result, so a single remaining
     * row yields just its value.
     */
    private static String column(SupportSQLiteDatabase db, String sql) {
        StringBuilder values = new StringBuilder();
        try (Cursor cursor = db.query(sql)) {
            while (cursor.moveToNext()) {
                values.append(cursor.getString(0)).append(' ');
            }
        }
        return values.toString().trim();
    }

    @Test
    public void targetItemsOfOneWidgetAreDeleted() {
        TargetWidgetDatabase database = open(TargetWidgetDatabase.class);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Two rows share w1, so deleting w1 must remove both and leave only w2.
        db.execSQL("insert into target_item(widget_serial_id) values ('w1'), ('w2'), ('w1')");

        assertEquals(2, delete(new DeleteTargetItemQuery(database), "w1"));
        assertEquals("w2", column(db, "select widget_serial_id from target_item"));
        database.close();
    }

    @Test
    public void checkInLogIsDeletedByGuid() {
        CheckInDatabase database = open(CheckInDatabase.class);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.execSQL("insert into check_in_log(guid, item_uid, time) values ('g1', 'u1', 1), ('g2', 'u1', 2)");

        // Only g1 matches, so exactly one row is deleted and g2 remains.
        assertEquals(1, delete(new DeleteCheckInLogQuery(database), "g1"));
        assertEquals("g2", column(db, "select guid from check_in_log"));
        database.close();
    }
}
