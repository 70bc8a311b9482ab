package unnamed;

import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

/**
 * This month's calendar slots, shared by every network-stats widget, with the per-day cells,
 * totals and update times of the mobile and Wi-Fi counts. The slot list starts with null padding
 * up to the weekday of the 1st (weeks start on Sunday) and is padded with nulls to whole weeks.
 */
public final class CalendarCache {
    private static final CalendarCache INSTANCE = new CalendarCache();

    public final List<UsageCell> mobileCells = new ArrayList<>();
    public final List<UsageCell> wifiCells = new ArrayList<>();
    public long mobileTotal;
    public long wifiTotal;
    public long mobileUpdateTime;
    public long wifiUpdateTime;

    private List<Solar> calendarList;
    private int year;
    private int month;

    public static CalendarCache getInstance() {
        return INSTANCE;
    }

    /**
     * A new month rebuilds the slots and clears both counts, so that the cells always line up
     * with the slots.
     */
    public synchronized List<Solar> getCalendarList() {
        Solar today = new Solar();
        // The month is checked on every call, so the first call in a new month rebuilds
        // everything.
        if (calendarList == null || today.getYear() != year || today.getMonth() != month) {
            year = today.getYear();
            month = today.getMonth();
            List<Solar> list = new ArrayList<>();
            Solar first = Solar.fromYmd(year, month, 1);
            // getWeek is 0 for Sunday, so a month starting on a Wednesday gets three leading
            // nulls.
            for (int i = 0; i < first.getWeek(); i++) {
                list.add(null);
            }
            for (Solar day = first; day.getMonth() == month; day = day.next(1)) {
                list.add(day);
            }
            // E.g. 3 padding slots plus 31 days make 34, padded to 35 (five weeks).
            while (list.size() % 7 != 0) {
                list.add(null);
            }
            calendarList = list;
            // The counts and times are cleared together with the slots, so last month's figures
            // never show under the new dates.
            mobileCells.clear();
            wifiCells.clear();
            mobileTotal = 0L;
            wifiTotal = 0L;
            mobileUpdateTime = 0L;
            wifiUpdateTime = 0L;
        }
        return calendarList;
    }
}
