package com.jalnezo.comm.widget.global.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the installed apps; picking one returns its package name to the caller.
 */
public class AppListActivity extends AppCompatActivity {

    /**
     * One installed app.
     */
    public static final class AppInfo {
        public String name;
        public String packageName;
    }

    /**
     * The list's adapter; its rows are shown in {@link #activity}.
     */
    public static final class AppAdapter {
        public final AppListActivity activity;

        public AppAdapter(AppListActivity activity) {
            this.activity = activity;
        }
    }
}
