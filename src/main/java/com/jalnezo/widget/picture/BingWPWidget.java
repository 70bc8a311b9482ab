package com.jalnezo.widget.picture;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 必应壁纸: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 104, widgetName = "必应壁纸", previewWidth = 4, previewHeight = 2, needWidth = 4, needHeight = 2, searchId = 1104)
public class BingWPWidget extends PreviewOnlyWidget {
    /**
     * 4 by 2 in preview and when placed; searchId 1104 is widgetId 104 plus 1000.
     */
    public BingWPWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
