/*
 * A catalogue widget whose size and ids sit in its WidgetMeta. Its searchId 1127 is its widgetId
 * 127 plus 1000.
 */
package com.jalnezo.widget.interesting;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 哆啦A梦: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 127, widgetName = "哆啦A梦", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1127)
public class DoraemonWidget extends PreviewOnlyWidget {
    /**
     * It only passes its context and serial id up.
     */
    public DoraemonWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
