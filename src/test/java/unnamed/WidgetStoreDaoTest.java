/*
 * Exercises the widget_store table through WidgetStoreDao. Rows are keyed by serial id and key,
 * and saving the same pair again replaces the old row. delete removes every row of one serial id.
 * rows() counts the table with raw SQL, because find cannot show duplicates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetStoreDaoTest {

    private static WidgetStoreItem item(String serialId, String key, String val) {
        WidgetStoreItem item = new WidgetStoreItem();
        item.serialId = serialId;
        item.key = key;
        item.val = val;
        return item;
    }

    /**
     * Reads WidgetDatabase.instance directly, so it works only after the test has called init.
     */
    private static int rows() {
        try (Cursor cursor = WidgetDatabase.instance.query("select count(*) from widget_store", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void aStoredKeyIsReplacedAndAWidgetsRowsAreDeleted() {
        WidgetDatabase.instance = null;
        WidgetStoreDao dao = WidgetDatabase.init(RuntimeEnvironment.getApplication()).configDao();

        dao.save(item("w1", "color", "red"));
        dao.save(item("w1", "color", "blue"));
        dao.save(item("w1", "size", null));
        dao.save(item("w2", "color", "green"));

        // Three rows, not four: the second w1/color save replaced the first, leaving w1/color,
        // w1/size and w2/color.
        assertEquals(3, rows());
        assertEquals("blue", dao.find("w1", "color").val);
        // A null value is still stored as a row: find returns an item whose val is null. For a
        // deleted key, find returns null itself.
        assertNull(dao.find("w1", "size").val);

        dao.delete("w1");
        assertEquals(1, rows());
        assertNull(dao.find("w1", "color"));
        assertEquals("green", dao.find("w2", "color").val);
    }
}
