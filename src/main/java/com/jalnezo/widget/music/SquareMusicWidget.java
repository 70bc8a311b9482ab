/*
 * Registers widget 111 as a two-by-two catalogue entry whose preview and needed sizes match; its
 * search id 1111 is the widget id plus 1000.
 */
package com.jalnezo.widget.music;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 方形音乐: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 111, widgetName = "方形音乐", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1111)
public class SquareMusicWidget extends PreviewOnlyWidget {
    public SquareMusicWidget(Context context, String widgetSerialId) {
        // Forwards both arguments unchanged; PreviewOnlyWidget supplies all behaviour.
        super(context, widgetSerialId);
    }
}
