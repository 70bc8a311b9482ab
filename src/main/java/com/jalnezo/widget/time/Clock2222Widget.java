/*
 * Registers widget 118, search id 1118, as a two-by-two clock whose preview and needed sizes
 * match; PreviewOnlyWidget supplies everything else.
 */
package com.jalnezo.widget.time;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 数字时钟2222: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 118, widgetName = "数字时钟2222", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1118)
public class Clock2222Widget extends PreviewOnlyWidget {
    public Clock2222Widget(Context context, String widgetSerialId) {
        // Forwards both arguments unchanged.
        super(context, widgetSerialId);
    }
}
