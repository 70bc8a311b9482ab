/*
 * Builds the click broadcast for a view of a placed widget and reads it back. clickIntent aims an
 * ACTION_CLICK intent at the provider and carries the system widget id, serial id and view id as
 * extras. clickPendingIntent wraps that intent for broadcast, and the constructor reads the same
 * extras on receipt.
 */
package com.jalnezo.comm.widget.sdk.utils;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A click on a placed widget, as its provider receives it: which system widget, which widget
 * (serial id) and which view.
 */
public class CyIntent {

    public static final String ACTION_CLICK = "com.jalnezo.comm.widget.sdk.ACTION_CLICK";
    /**
     * The builder and the constructor share these keys, so a key renamed on one side makes the
     * other read defaults.
     */
    private static final String EXTRA_SYSTEM_WIDGET_ID = "_system_widget_id";
    private static final String EXTRA_SERIAL_ID = "_widget_serial_id";
    private static final String EXTRA_VIEW_ID = "_view_id";

    public final Intent intent;
    public final int systemWidgetId;
    public final String widgetSerialId;
    public final int viewId;

    public CyIntent(Intent intent) {
        this.intent = intent;
        // A missing int extra reads as 0, and a missing serial id reads as null.
        this.systemWidgetId = intent.getIntExtra(EXTRA_SYSTEM_WIDGET_ID, 0);
        this.widgetSerialId = intent.getStringExtra(EXTRA_SERIAL_ID);
        this.viewId = intent.getIntExtra(EXTRA_VIEW_ID, 0);
    }

    public static Intent clickIntent(ComponentName provider, int systemWidgetId, String serialId, int viewId) {
        return new Intent(ACTION_CLICK)
                .setComponent(provider)
                // The data keeps the pending intents of different views and widgets apart.
                .setData(Uri.parse("widget://" + systemWidgetId + "/" + viewId))
                .putExtra(EXTRA_SYSTEM_WIDGET_ID, systemWidgetId)
                .putExtra(EXTRA_SERIAL_ID, serialId)
                .putExtra(EXTRA_VIEW_ID, viewId);
    }

    public static PendingIntent clickPendingIntent(Context context, ComponentName provider, int systemWidgetId,
                                                   String serialId, int viewId) {
        return PendingIntent.getBroadcast(context, 0, clickIntent(provider, systemWidgetId, serialId, viewId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
