package com.google.android.material.datepicker;

import android.view.View;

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
        int currentItem = calendar.getLayoutManager().findFirstVisibleItemPosition() + 1;
        if (currentItem < pagerAdapter.getItemCount()) {
            // 仅在范围内切换月份
            // The target month is the range's start month plus that index, e.g. start March and
            // index 2 gives May.
            calendar.setCurrentMonth(pagerAdapter.getPageMonth(currentItem));
        }
    }
}
