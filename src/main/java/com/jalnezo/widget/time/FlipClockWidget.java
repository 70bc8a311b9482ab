package com.jalnezo.widget.time;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 翻页时钟: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 101, widgetName = "翻页时钟", previewWidth = 4, previewHeight = 2, needWidth = 4, needHeight = 2, searchId = 1101)
public class FlipClockWidget extends PreviewOnlyWidget {
    /**
     * 4 by 2 in preview and when placed; searchId 1101 is widgetId 101 plus 1000.
     */
    public FlipClockWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
