/*
 * Registers widget 116, search id 1116, as a two-by-one quick-start entry whose preview and needed
 * sizes match; PreviewOnlyWidget supplies everything else.
 */
package com.jalnezo.widget.quick.start;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 微信快捷启动: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 116, widgetName = "微信快捷启动", previewWidth = 2, previewHeight = 1, needWidth = 2, needHeight = 1, searchId = 1116)
public class WechatQuickStart2x1Widget extends PreviewOnlyWidget {
    public WechatQuickStart2x1Widget(Context context, String widgetSerialId) {
        // Forwards both arguments unchanged.
        super(context, widgetSerialId);
    }
}
