package com.jalnezo.widget.picture;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 相框: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 103, widgetName = "相框", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1103)
public class PictureWidget extends PreviewOnlyWidget {
    /**
     * 2 by 2 in preview and when placed; searchId 1103 is widgetId 103 plus 1000.
     */
    public PictureWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
