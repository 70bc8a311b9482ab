package com.jalnezo.comm.widget.global.activity;

import com.xxxlin.core.activity.BaseActivity;

/**
 * Picks an app shortcut; the result carries its package and shortcut id.
 */
public class PickShortcutActivity extends BaseActivity {

    /**
     * Gives ShortcutAdapter a reference back to the activity it picks for.
     */
    public static class ShortcutCallback {
        public final PickShortcutActivity activity;

        public ShortcutCallback(PickShortcutActivity activity) {
            this.activity = activity;
        }
    }
}
