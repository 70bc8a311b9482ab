/*
 * Registers widget 107, search id 1107, as a one-cell entry flagged isNew, with equal preview and
 * needed sizes; PreviewOnlyWidget supplies everything else.
 */
package com.jalnezo.widget.system.panel;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 星露谷面板: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 107, widgetName = "星露谷面板", previewWidth = 1, previewHeight = 1, needWidth = 1, needHeight = 1, searchId = 1107, isNew = true)
public class StardewvalleyPanel105Widget extends PreviewOnlyWidget {
    public StardewvalleyPanel105Widget(Context context, String widgetSerialId) {
        // Forwards both arguments unchanged.
        super(context, widgetSerialId);
    }
}
