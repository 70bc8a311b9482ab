package unnamed;

import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Date;

/**
 * Start and end of a calendar day in local time.
 */
public final class CalendarUtil {

    public static Date startOf(Solar day) {
        Calendar calendar = Calendar.getInstance();
        // set below leaves milliseconds untouched; clear zeroes them first.
        calendar.clear();
        // Solar months are 1-based; Calendar months are 0-based.
        calendar.set(day.getYear(), day.getMonth() - 1, day.getDay(), 0, 0, 0);
        return calendar.getTime();
    }

    /**
     * The last millisecond of the day.
     */
    public static Date endOf(Solar day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.getYear(), day.getMonth() - 1, day.getDay(), 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }
}
