/*
 * A catalogue-only widget, 4 by 1 cells for both its preview and its required size, whose
 * constructor only hands its context and serial id to PreviewOnlyWidget.
 */
package com.jalnezo.widget.usage.stats;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 屏幕使用时间: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 110, widgetName = "屏幕使用时间", previewWidth = 4, previewHeight = 1, needWidth = 4, needHeight = 1, searchId = 1110)
public class UsageStats109Widget extends PreviewOnlyWidget {
    public UsageStats109Widget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
