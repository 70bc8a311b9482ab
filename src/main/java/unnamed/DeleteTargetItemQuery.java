/*
 * Room shared statement that deletes every target_item row whose widget_serial_id equals the value
 * bound to its single placeholder.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.jalnezo.widget.target.db.TargetWidgetDatabase;

public final class DeleteTargetItemQuery extends SharedSQLiteStatement {
    public DeleteTargetItemQuery(TargetWidgetDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from target_item where widget_serial_id=?";
    }
}
