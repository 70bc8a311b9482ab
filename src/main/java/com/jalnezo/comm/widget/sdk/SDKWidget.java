package com.jalnezo.comm.widget.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnezo.comm.widget.sdk.utils.CyIntent;

import unnamed.WidgetContent;
import unnamed.WidgetDesign;
import unnamed.WidgetPrefs;
import unnamed.WidgetRes;

/**
 * One placed widget: drawn by onUpdateView, told of clicks and events, with its own store.
 */
public abstract class SDKWidget {

    /**
     * Named by a string, not a class, so moving or renaming the design activity breaks
     * startDesignActivity only at run time.
     */
    public static final String DESIGN_ACTIVITY = "com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity";

    public final Context context;
    public final String widgetSerialId;
    public final WidgetPrefs store;
    /** The provider this widget is placed with; null lets the favorites screen pick one by size. */
    public Class<?> widgetProvider;

    public SDKWidget(Context context, String widgetSerialId) {
        this.context = context;
        this.widgetSerialId = widgetSerialId;
        this.store = new WidgetPrefs(widgetSerialId);
    }

    /** Whether the widget has no design screen of its own. */
    public boolean isDefaultWidget() {
        // Checked on getClass(), so the concrete widget class decides, not SDKWidget.
        return getClass().getAnnotation(WidgetDesign.class) == null;
    }

    /** The widget's RemoteViews for the given style. */
    public abstract WidgetContent onUpdateView(WidgetRes res);

    /** The view the catalogue shows: by default the widget as drawn. */
    public View onItemPreviewView(WidgetRes res) {
        return onUpdateView(res).apply(context, null);
    }

    /**
     * Does nothing by default; viewId is the id of the clicked view.
     */
    public void onClick(Context context, CyIntent intent, int viewId) {
    }

    /**
     * Does nothing by default.
     */
    public void onEvent(String action, Bundle bundle) {
    }

    /** Redraws every system widget that shows this widget. */
    public void notifyWidget() {
        AppWidgetCenter.get().notifyWidget(widgetSerialId);
    }

    /** Opens this widget's design screen. */
    public void startDesignActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity; without
        // it, such a context throws on startActivity.
        Intent intent = new Intent()
                .setClassName(context, DESIGN_ACTIVITY)
                .putExtra("_widget_serial_id", widgetSerialId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
