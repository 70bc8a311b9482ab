/*
 * Registers widget 105, search id 1105, as a one-cell clock whose preview and needed sizes match;
 * PreviewOnlyWidget supplies everything else.
 */
package com.jalnezo.widget.time;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 星露谷圆形时钟: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 105, widgetName = "星露谷圆形时钟", previewWidth = 1, previewHeight = 1, needWidth = 1, needHeight = 1, searchId = 1105)
public class StardewvalleyCircleClockWidget extends PreviewOnlyWidget {
    public StardewvalleyCircleClockWidget(Context context, String widgetSerialId) {
        // Forwards both arguments unchanged.
        super(context, widgetSerialId);
    }
}
