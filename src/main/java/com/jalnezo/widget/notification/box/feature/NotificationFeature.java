package com.jalnezo.widget.notification.box.feature;

import unnamed.BaseFeature;

/**
 * The notifications a notification-box widget holds.
 */
public class NotificationFeature extends BaseFeature {
}
