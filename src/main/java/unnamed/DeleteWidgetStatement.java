/*
 * Room statement that deletes the widget_store row whose serial_id matches the single bound
 * argument.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

public final class DeleteWidgetStatement extends SharedSQLiteStatement {
    public DeleteWidgetStatement(WidgetDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The one placeholder must be bound to the serial id before the statement runs.
        return "delete from widget_store where serial_id=?";
    }
}
