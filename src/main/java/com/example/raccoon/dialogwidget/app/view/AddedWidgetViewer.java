/*
 * Renders one added widget's preview inside a frame: each setWidget call clears the frame, then
 * asks the SDK's AppWidgetCenter for a preview of the widget's class drawn in the style saved
 * under its serial id. widgetData and its info must be non-null.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetData;

/**
 * Shows an added widget's preview in the style the user saved for it.
 */
public class AddedWidgetViewer extends FrameLayout {
    public AddedWidgetViewer(Context context) {
        super(context);
    }

    public AddedWidgetViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWidget(WidgetData widgetData) {
        removeAllViews();
        AppWidgetCenter center = AppWidgetCenter.get();
        View preview = center.getItemPreviewView(getContext(), widgetData.info.widgetClass,
                center.getWidgetStyle(widgetData.serialId));
        // A null preview leaves the frame empty rather than showing the previous widget.
        if (preview != null) {
            addView(preview);
        }
    }
}
