/*
 * Registers widget 125, search id 1125, as a four-by-two panel card whose preview and needed sizes
 * match; PreviewOnlyWidget supplies everything else.
 */
package com.jalnezo.widget.system.panel;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 系统面板卡片: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 125, widgetName = "系统面板卡片", previewWidth = 4, previewHeight = 2, needWidth = 4, needHeight = 2, searchId = 1125)
public class CardSystemPanelWidget extends PreviewOnlyWidget {
    public CardSystemPanelWidget(Context context, String widgetSerialId) {
        // Forwards both arguments unchanged.
        super(context, widgetSerialId);
    }
}
