/*
 * A catalogue widget whose size and ids sit in its WidgetMeta. Its searchId 1128 is its widgetId
 * 128 plus 1000.
 */
package com.jalnezo.widget.count.tool;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 生日倒数: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 128, widgetName = "生日倒数", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1128)
public class BirthdayCountTimeWidget extends PreviewOnlyWidget {
    /**
     * It only passes its context and serial id up.
     */
    public BirthdayCountTimeWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
