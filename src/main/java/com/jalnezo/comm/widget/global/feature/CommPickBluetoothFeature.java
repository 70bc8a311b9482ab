/*
 * Checks the runtime Bluetooth permission and launches the system device picker to choose the
 * device.
 */
package com.jalnezo.comm.widget.global.feature;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import unnamed.BaseFeature;

/**
 * The Bluetooth device whose battery the widget shows.
 */
public abstract class CommPickBluetoothFeature extends BaseFeature {
    public static boolean hasBluetoothPermission(Context context) {
        // Before Android 12 (API S), BLUETOOTH_CONNECT is not a runtime permission, so the check
        // is skipped and the method returns true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the system's Bluetooth device picker.
     */
    public void pickDevice() {
        Intent intent = new Intent("android.bluetooth.devicepicker.action.LAUNCH");
        // Needed because getContext() may not be an Activity, and starting an activity from any
        // other context without a new task throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
