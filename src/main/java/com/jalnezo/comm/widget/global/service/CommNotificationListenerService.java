package com.jalnezo.comm.widget.global.service;

import android.service.notification.NotificationListenerService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads the notifications the notification-box widgets show; {@code holders} keeps them per
 * widget serial id.
 */
public class CommNotificationListenerService extends NotificationListenerService {
    /**
     * Concurrent maps, so holders can be read and written from several threads.
     */
    public static final Map<String, NotificationHolder> holders = new ConcurrentHashMap<>();

    /**
     * The notifications kept for one widget, by notification key.
     */
    public static class NotificationHolder {
        /**
         * Values are typed only as Object here.
         */
        public Map<String, Object> notifications = new ConcurrentHashMap<>();
    }
}
