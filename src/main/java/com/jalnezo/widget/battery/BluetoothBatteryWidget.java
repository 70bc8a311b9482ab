/*
 * A preview-drawn catalogue widget that also holds a broadcast receiver. Each broadcast the
 * receiver gets posts a RunnableDispatcher with code 17 and this widget through
 * BaseApplication.post.
 */
package com.jalnezo.widget.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xxxlin.core.BaseApplication;

import unnamed.PreviewOnlyWidget;
import unnamed.RunnableDispatcher;
import unnamed.WidgetMeta;

/**
 * 蓝牙电量 (Bluetooth battery): drawn as its preview.
 */
@WidgetMeta(widgetId = 142, widgetName = "蓝牙电量", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1142)
public class BluetoothBatteryWidget extends PreviewOnlyWidget {

    /** A Bluetooth device's change redraws the widget on the main thread. */
    public final BroadcastReceiver broadcastCall = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // BluetoothBatteryWidget.this names the outer widget here. A plain this would be the
            // anonymous receiver.
            BaseApplication.post(new RunnableDispatcher(17, BluetoothBatteryWidget.this));
        }
    };

    public BluetoothBatteryWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }
}
