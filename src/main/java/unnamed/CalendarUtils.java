package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Calendars in UTC, as the date picker's grids use them. */
public final class CalendarUtils {
    /** A UTC calendar at the given calendar's instant, or a cleared one (the epoch) for null. */
    public static Calendar getUtcCalendar(Calendar source) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            utc.clear();
        } else {
            // Only the instant is copied. The source's time zone is not carried over, so the
            // fields read in UTC.
            utc.setTimeInMillis(source.getTimeInMillis());
        }
        return utc;
    }
}
