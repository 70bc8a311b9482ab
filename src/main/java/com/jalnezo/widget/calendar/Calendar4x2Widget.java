/*
 * A catalogue widget whose size and ids sit in its WidgetMeta. Its searchId 1130 is its widgetId
 * 130 plus 1000.
 */
package com.jalnezo.widget.calendar;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 月历: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 130, widgetName = "月历", previewWidth = 4, previewHeight = 2, needWidth = 4, needHeight = 2, searchId = 1130)
public class Calendar4x2Widget extends PreviewOnlyWidget {
    /**
     * It only passes its context and serial id up.
     */
    public Calendar4x2Widget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
