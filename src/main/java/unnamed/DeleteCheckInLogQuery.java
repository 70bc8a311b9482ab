package unnamed;

import com.jalnezo.widget.check.in.data.db.CheckInDatabase;

public final class DeleteCheckInLogQuery extends BaseQuery {

    public DeleteCheckInLogQuery(CheckInDatabase database) {
        super(database);
    }

    @Override
    public final String createSql() {
        // Deletes a single log row by its guid, bound to the one placeholder.
        return "delete from check_in_log where guid =?";
    }
}
