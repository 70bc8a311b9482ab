package unnamed;

import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Reads check-in logs from the check-in database.
 */
public final class CheckInLogRepository {

    public static final class Holder {
        public static final CheckInLogRepository INSTANCE = new CheckInLogRepository();
    }

    /**
     * The logs of one item made up to the given time, newest first.
     */
    public Observable<List<CheckInLog>> queryLogs(long time, String uid) {
        // The read runs only on subscribe, on the subscriber's scheduler. The DAO takes uid before
        // time, the reverse of this method's order.
        return Observable.fromCallable(() -> CheckInDatabase.getInstance().checkInDao().getLogs(uid, time));
    }
}
