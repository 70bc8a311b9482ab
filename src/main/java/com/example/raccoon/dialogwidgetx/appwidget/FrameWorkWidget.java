/*
 * Receives the launcher's widget broadcasts, sending click and pin actions to AppWidgetCenter and
 * leaving the rest to AppWidgetProvider, which calls onUpdate and onDeleted.
 */
package com.example.raccoon.dialogwidgetx.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.utils.CyIntent;

/**
 * The app's widget on the launcher: draws each system widget through AppWidgetCenter and hands
 * clicks back to the widget it shows.
 */
public class FrameWorkWidget extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        // init runs on every broadcast, before super.onReceive. As a result, onUpdate and
        // onDeleted reach the center through get() only after init has run on the same broadcast.
        AppWidgetCenter center = AppWidgetCenter.init(context);
        if (CyIntent.ACTION_CLICK.equals(intent.getAction())) {
            center.onClick(context, new CyIntent(intent));
            return;
        }
        if (AppWidgetCenter.ACTION_PINNED.equals(intent.getAction())) {
            center.onPinned(intent);
            return;
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is updated separately; an empty array updates nothing.
        for (int id : appWidgetIds) {
            AppWidgetCenter.get().updateWidget(id);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        AppWidgetCenter.get().onDeleted(appWidgetIds);
    }
}
