/*
 * Holds ShortcutEntry, which names one shortcut by its package and shortcut id.
 */
package com.jalnezo.comm.widget.global.utils;

public final class ShortcutUtils {

    private ShortcutUtils() {
    }

    public static class ShortcutEntry {
        public String packageName;
        public String shortcutId;
    }
}
