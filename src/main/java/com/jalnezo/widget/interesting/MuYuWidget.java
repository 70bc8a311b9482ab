package com.jalnezo.widget.interesting;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 木鱼 (wooden fish): drawn as its preview.
 */
@WidgetMeta(widgetId = 140, widgetName = "木鱼", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1140)
public class MuYuWidget extends PreviewOnlyWidget {
    public MuYuWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }

    /** Redraws the widget on every system widget that shows it. */
    public static void runPending(MuYuWidget widget) {
        // Goes through notifyWidget, so every system widget showing this serial id redraws, not
        // only one.
        widget.notifyWidget();
    }
}
