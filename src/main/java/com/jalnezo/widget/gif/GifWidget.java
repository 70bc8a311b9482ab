package com.jalnezo.widget.gif;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 动图: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 123, widgetName = "动图", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1123)
public class GifWidget extends PreviewOnlyWidget {
    /**
     * widgetId 123, searchId 1123; preview and needed size are 2 by 2.
     */
    public GifWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
