/*
 * A catalogue widget whose size and ids sit in its WidgetMeta. Its searchId 1102 is its widgetId
 * 102 plus 1000.
 */
package com.jalnezo.widget.interesting;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 豆瓣电影: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 102, widgetName = "豆瓣电影", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1102)
public class DoubanMovWidget extends PreviewOnlyWidget {
    /**
     * It only passes its context and serial id up.
     */
    public DoubanMovWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
