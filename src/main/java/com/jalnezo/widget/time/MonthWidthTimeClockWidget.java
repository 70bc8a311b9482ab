/*
 * Registers widget 113, search id 1113, as a two-by-two clock whose preview and needed sizes
 * match; PreviewOnlyWidget supplies everything else.
 */
package com.jalnezo.widget.time;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 月份时钟: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 113, widgetName = "月份时钟", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1113)
public class MonthWidthTimeClockWidget extends PreviewOnlyWidget {
    public MonthWidthTimeClockWidget(Context context, String widgetSerialId) {
        // Forwards both arguments unchanged.
        super(context, widgetSerialId);
    }
}
