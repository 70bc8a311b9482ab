package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;

/**
 * Asks for the Bluetooth permission; the style is redrawn once it is granted.
 */
public class CommBluetoothPermissionFeature extends BaseFeature {
}
