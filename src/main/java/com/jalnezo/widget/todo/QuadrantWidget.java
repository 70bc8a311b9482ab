package com.jalnezo.widget.todo;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 四象限: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 109, widgetName = "四象限", previewWidth = 4, previewHeight = 4, needWidth = 4, needHeight = 4, searchId = 1109)
public class QuadrantWidget extends PreviewOnlyWidget {
    /**
     * A four by four widget; the constructor only forwards the context and serial id to the base.
     */
    public QuadrantWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
