/*
 * Registers widget 106, search id 1106, as a one-cell clock flagged isNew, with equal preview and
 * needed sizes; PreviewOnlyWidget supplies everything else.
 */
package com.jalnezo.widget.time;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 星露谷金币时钟: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 106, widgetName = "星露谷金币时钟", previewWidth = 1, previewHeight = 1, needWidth = 1, needHeight = 1, searchId = 1106, isNew = true)
public class StardewvalleyGoldClock104Widget extends PreviewOnlyWidget {
    public StardewvalleyGoldClock104Widget(Context context, String widgetSerialId) {
        // Forwards both arguments unchanged.
        super(context, widgetSerialId);
    }
}
