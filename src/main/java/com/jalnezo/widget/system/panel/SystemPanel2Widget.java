/*
 * Registers widget 114, search id 1114, as a two-by-two panel whose preview and needed sizes
 * match; PreviewOnlyWidget supplies everything else.
 */
package com.jalnezo.widget.system.panel;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 系统面板: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 114, widgetName = "系统面板", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1114)
public class SystemPanel2Widget extends PreviewOnlyWidget {
    public SystemPanel2Widget(Context context, String widgetSerialId) {
        // Forwards both arguments unchanged.
        super(context, widgetSerialId);
    }
}
