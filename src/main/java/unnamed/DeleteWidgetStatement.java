package unnamed;

import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

/**
 * Deletes one widget_store row by serial_id.
 */
public final class DeleteWidgetStatement extends BaseQuery {
    public DeleteWidgetStatement(WidgetDatabase database) {
        super(database);
    }

    @Override
    public final String getSql() {
        // Takes one bound argument, the serial_id.
        return "delete from widget_store where serial_id=?";
    }
}
