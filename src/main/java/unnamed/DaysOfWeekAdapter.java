/*
 * Supplies the weekday header cells of a calendar grid, with one TextView per day, ordered to
 * start at the calendar's first day of week. One UTC calendar is created once and set to each
 * weekday before its names are read, so cells are filled one at a time from that shared calendar.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import java.util.Calendar;
import java.util.Locale;

public final class DaysOfWeekAdapter extends BaseAdapter {
    public final int daysInWeek;
    public final int firstDayOfWeek;
    public final Calendar calendar;

    public DaysOfWeekAdapter() {
        calendar = CalendarUtils.getUtcCalendar(null);
        daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public int getCount() {
        return daysInWeek;
    }

    @Override
    public Object getItem(int position) {
        // Maps a position to a Calendar weekday number and wraps past the end. With 7 days and
        // first day 2, position 0 gives 2 and position 6 gives 8 − 7 = 1. Positions from 7 up give
        // null.
        return position >= daysInWeek ? null : (position + firstDayOfWeek > daysInWeek ? position + firstDayOfWeek - daysInWeek : position + firstDayOfWeek);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Uses narrow names on API 26 and up and short names below that.
     */
    public static final int displayStyle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;

    @SuppressLint("WrongConstant")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        int dayOfWeek = position + firstDayOfWeek;
        if (dayOfWeek > daysInWeek) {
            dayOfWeek -= daysInWeek;
        }
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        Configuration configuration = textView.getResources().getConfiguration();
        Locale locale = configuration.locale;
        String dayOfWeekText = calendar.getDisplayName(Calendar.DAY_OF_WEEK, displayStyle, locale);
        textView.setText(dayOfWeekText);
        // The accessibility text uses the long day name in the default locale, while the visible
        // text uses the locale from the view's resources.
        textView.setContentDescription(String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
        return textView;
    }
}
