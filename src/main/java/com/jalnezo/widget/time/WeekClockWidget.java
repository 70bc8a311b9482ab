package com.jalnezo.widget.time;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 星期时钟: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 112, widgetName = "星期时钟", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1112)
public class WeekClockWidget extends PreviewOnlyWidget {
    /**
     * Preview size and needed size are both 2 by 2; the constructor only forwards its arguments.
     */
    public WeekClockWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
