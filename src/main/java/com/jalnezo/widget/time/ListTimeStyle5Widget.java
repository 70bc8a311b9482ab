/*
 * Registers widget 131, search id 1131, as a four-by-two time list whose preview and needed sizes
 * match; PreviewOnlyWidget supplies everything else.
 */
package com.jalnezo.widget.time;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 时间列表: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 131, widgetName = "时间列表", previewWidth = 4, previewHeight = 2, needWidth = 4, needHeight = 2, searchId = 1131)
public class ListTimeStyle5Widget extends PreviewOnlyWidget {
    public ListTimeStyle5Widget(Context context, String widgetSerialId) {
        // Forwards both arguments unchanged.
        super(context, widgetSerialId);
    }
}
