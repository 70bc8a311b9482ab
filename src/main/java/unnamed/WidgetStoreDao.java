/*
 * Reads, saves and deletes the per-widget key/value rows of widget_store. find maps the newest
 * matching row to a WidgetStoreItem, or returns null when nothing matches. save calls find first
 * and reuses the stored id, so the insert adapter writes over that row. delete runs the shared
 * prepared delete statement, bound to one serial id, inside a transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

/**
 * The widget_store rows: read by serial id and key, written through WidgetStoreInsertAdapter,
 * deleted per widget through DeleteWidgetStatement.
 */
public final class WidgetStoreDao {
    private final WidgetDatabase database;
    private final WidgetStoreInsertAdapter insertAdapter;
    private final DeleteWidgetStatement deleteStatement;

    public WidgetStoreDao(WidgetDatabase database) {
        this.database = database;
        this.insertAdapter = new WidgetStoreInsertAdapter(database);
        this.deleteStatement = new DeleteWidgetStatement(database);
    }

    public WidgetStoreItem find(String serialId, String key) {
        // When several rows share the serial id and key, "order by id desc limit 1" returns the
        // one with the highest id. Try-with-resources closes the cursor on both returns.
        try (Cursor cursor = database.query("select * from widget_store where serial_id=? and key=? order by id desc limit 1",
                new Object[]{serialId, key})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            WidgetStoreItem item = new WidgetStoreItem();
            item.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            item.serialId = cursor.getString(cursor.getColumnIndexOrThrow("serial_id"));
            item.key = cursor.getString(cursor.getColumnIndexOrThrow("key"));
            item.val = cursor.getString(cursor.getColumnIndexOrThrow("val"));
            return item;
        }
    }

    /**
     * A key already stored for the widget keeps its row: the insert replaces it.
     */
    public void save(WidgetStoreItem item) {
        WidgetStoreItem stored = find(item.serialId, item.key);
        if (stored != null) {
            // With the stored id copied in, the insert targets the existing row. With no match,
            // item.id keeps whatever the caller set.
            item.id = stored.id;
        }
        insertAdapter.insert(item);
    }

    public void delete(String serialId) {
        // The outer finally releases the acquired statement even if binding or the transaction
        // throws. Without setTransactionSuccessful, endTransaction rolls the delete back.
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        try {
            // SQLite bind indexes start at 1, so this fills the statement's only placeholder.
            stmt.bindString(1, serialId);
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(stmt);
        }
    }
}
