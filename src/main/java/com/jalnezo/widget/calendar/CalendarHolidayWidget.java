/*
 * A catalogue widget whose size and ids sit in its WidgetMeta. Its searchId 1108 is its widgetId
 * 108 plus 1000.
 */
package com.jalnezo.widget.calendar;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 节假日日历: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 108, widgetName = "节假日日历", previewWidth = 4, previewHeight = 2, needWidth = 4, needHeight = 2, searchId = 1108)
public class CalendarHolidayWidget extends PreviewOnlyWidget {
    /**
     * It only passes its context and serial id up.
     */
    public CalendarHolidayWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
