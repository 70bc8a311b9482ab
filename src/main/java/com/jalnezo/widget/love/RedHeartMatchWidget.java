package com.jalnezo.widget.love;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 红心配对 (red heart match): drawn as its preview.
 */
@WidgetMeta(widgetId = 141, widgetName = "红心配对", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1141)
public class RedHeartMatchWidget extends PreviewOnlyWidget {
    /**
     * 2 by 2 in preview and when placed; searchId 1141 is widgetId 141 plus 1000.
     */
    public RedHeartMatchWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }

    /** Redraws the widget on every system widget that shows it. */
    public static void runPending(RedHeartMatchWidget widget) {
        widget.notifyWidget();
    }
}
