/*
 * Registers widget 117, search id 1117, as a two-by-two clock whose preview and needed sizes
 * match; PreviewOnlyWidget supplies everything else.
 */
package com.jalnezo.widget.time;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 数字时钟1111: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 117, widgetName = "数字时钟1111", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1117)
public class Clock1111Widget extends PreviewOnlyWidget {
    public Clock1111Widget(Context context, String widgetSerialId) {
        // Forwards both arguments unchanged.
        super(context, widgetSerialId);
    }
}
