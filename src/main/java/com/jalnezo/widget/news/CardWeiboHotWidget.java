/*
 * Registers widget 120, search id 1120, four cells wide and two high for both preview and
 * placement; PreviewOnlyWidget supplies every behaviour.
 */
package com.jalnezo.widget.news;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 微博热搜: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 120, widgetName = "微博热搜", previewWidth = 4, previewHeight = 2, needWidth = 4, needHeight = 2, searchId = 1120)
public class CardWeiboHotWidget extends PreviewOnlyWidget {
    public CardWeiboHotWidget(Context context, String widgetSerialId) {
        // Forwards the context and serial id unchanged.
        super(context, widgetSerialId);
    }
}
