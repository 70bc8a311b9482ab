/*
 * A catalogue-only weather card, 2 by 2 cells for both its preview and its required size, whose
 * constructor only hands its context and serial id to PreviewOnlyWidget.
 */
package com.jalnezo.widget.weather;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 天气卡片: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 129, widgetName = "天气卡片", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1129)
public class CardWeatherWidget extends PreviewOnlyWidget {
    public CardWeatherWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
