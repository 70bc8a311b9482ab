/*
 * Room shared statement that deletes check_in_log rows by guid; Room reuses one compiled
 * statement, and the caller binds the single ? before each run.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.jalnezo.widget.check.in.data.db.CheckInDatabase;

public final class DeleteCheckInLogQuery extends SharedSQLiteStatement {

    public DeleteCheckInLogQuery(CheckInDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from check_in_log where guid =?";
    }
}
