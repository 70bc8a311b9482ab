package com.jalnezo.widget.todo;

import android.content.Context;

import unnamed.PreviewOnlyWidget;
import unnamed.WidgetMeta;

/**
 * 待办清单: in the catalogue only, drawn as its preview.
 */
@WidgetMeta(widgetId = 115, widgetName = "待办清单", previewWidth = 4, previewHeight = 2, needWidth = 4, needHeight = 2, searchId = 1115)
public class ListTodoWidget extends PreviewOnlyWidget {
    /**
     * Four by two cells for both preview and placement; the constructor only forwards its
     * arguments.
     */
    public ListTodoWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
