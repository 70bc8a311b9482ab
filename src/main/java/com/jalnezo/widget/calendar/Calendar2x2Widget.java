/*
 * A catalogue widget whose size and ids sit in its WidgetMeta. Its searchId 1124 is its widgetId
 * 124 plus 1000.
 */
package com.jalnezo.widget.calendar;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 日历: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 124, widgetName = "日历", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1124)
public class Calendar2x2Widget extends PreviewOnlyWidget {
    /**
     * It only passes its context and serial id up.
     */
    public Calendar2x2Widget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
