/*
 * A catalogue widget whose size and ids sit in its WidgetMeta. Its searchId 1121 is its widgetId
 * 121 plus 1000.
 */
package com.jalnezo.widget.calendar;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 农历日历: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 121, widgetName = "农历日历", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1121)
public class CalendarLunar2x2Widget extends PreviewOnlyWidget {
    /**
     * It only passes its context and serial id up.
     */
    public CalendarLunar2x2Widget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
