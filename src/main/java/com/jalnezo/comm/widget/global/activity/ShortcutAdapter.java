package com.jalnezo.comm.widget.global.activity;

/**
 * The shortcut list of {@link PickShortcutActivity}.
 */
public class ShortcutAdapter {
    /**
     * This is null until assigned, and nothing here sets it.
     */
    public PickShortcutActivity.ShortcutCallback host;
}
