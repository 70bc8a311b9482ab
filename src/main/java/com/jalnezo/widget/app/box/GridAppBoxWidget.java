/*
 * A catalogue widget whose size and ids sit in its WidgetMeta. Its searchId 1122 is its widgetId
 * 122 plus 1000.
 */
package com.jalnezo.widget.app.box;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 应用盒子: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 122, widgetName = "应用盒子", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1122)
public class GridAppBoxWidget extends PreviewOnlyWidget {
    /**
     * It only passes its context and serial id up.
     */
    public GridAppBoxWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
