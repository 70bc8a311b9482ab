package unnamed;

import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns an item's logs into the lines the detail view shows: the time of each check-in.
 */
public final class CheckInLogMapper implements Function<List<CheckInLog>, List<String>> {

    @Override
    public List<String> apply(List<CheckInLog> logs) {
        // A new format is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        List<String> lines = new ArrayList<>(logs.size());
        for (CheckInLog log : logs) {
            // log.time is epoch milliseconds, shown in the device's default time zone.
            lines.add(format.format(new Date(log.time)));
        }
        return lines;
    }
}
