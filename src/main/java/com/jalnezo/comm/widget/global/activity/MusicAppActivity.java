package com.jalnezo.comm.widget.global.activity;

import android.content.Context;

import com.xxxlin.core.activity.BaseActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the music app a widget controls; apps are grouped by the first letter of their name.
 */
public class MusicAppActivity extends BaseActivity {

    /**
     * Packages left out of the group of apps that take media buttons.
     */
    public static final Set<String> excludedPackages = new HashSet<>();

    public String keyword = "";

    public Context getContext() {
        return this;
    }

    public static class AppItem {
        public CharSequence name;
        public CharSequence packageName;
        public char letter;
    }

    public static class AppGroup {
        public char letter;
        public List<AppItem> items;
    }
}
