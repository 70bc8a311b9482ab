package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MonthsPagerAdapter;

import java.util.Calendar;

public final class MonthNavClickListener implements View.OnClickListener {
    public final MaterialCalendar calendar;
    public final MonthsPagerAdapter pagerAdapter;

    public MonthNavClickListener(MaterialCalendar calendar, MonthsPagerAdapter pagerAdapter) {
        this.calendar = calendar;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Index of the month after the first visible one.
        int currentItem = ((LinearLayoutManager) calendar.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1;
        if (currentItem < calendar.recyclerView.getAdapter().getItemCount()) {
            // 仅在范围内切换月份
            Calendar nextItem = DateCopyUtil.copyDay(pagerAdapter.calendarConstraints.start.firstOfMonth);
            // The target month is the range's start month plus that index, e.g. start March and
            // index 2 gives May.
            nextItem.add(Calendar.MONTH, currentItem);
            calendar.setCurrentMonth(new CalendarMonth(nextItem));
        }
    }
}
