/*
 * A Room insertion adapter for the widget_store table: createQuery supplies an insert-or-replace
 * statement, and bind fills its four placeholders from one WidgetStoreItem.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

public final class WidgetStoreInsertAdapter extends EntityInsertionAdapter {
    public WidgetStoreInsertAdapter(WidgetDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves other ids unchanged, e.g. 0 binds
        // NULL while 7 stays 7; OR REPLACE overwrites any row whose constraint conflicts.
        return "INSERT OR REPLACE INTO `widget_store` (`id`,`serial_id`,`key`,`val`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        WidgetStoreItem value = (WidgetStoreItem) entity;
        stmt.bindLong(1, value.id);
        // Null strings are bound as SQL NULL explicitly, because bindString does not accept null.
        if (value.serialId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.serialId);
        }
        if (value.key == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.key);
        }
        if (value.val == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.val);
        }
    }
}
