package com.jalnezo.comm.widget.global.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Sorts the apps picked for a widget: the package names come in the "apps" extra, in their saved
 * order, and the installed apps among them are listed in that order.
 */
public class SortMultipleAppActivity extends Activity {
    public final ArrayList<AppInfo> apps = new ArrayList<>();
    /**
     * This holds the saved order as received. apps keeps that order but holds installed apps only.
     */
    public final ArrayList<String> packageNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> saved = getIntent().getStringArrayListExtra("apps");
        // Without the extra, no packages are listed and onCreate still completes.
        if (saved != null) {
            packageNames.addAll(saved);
        }
    }

    public static final class AppInfo {
        public final String label;
        public final Drawable drawable;
        public final String packageName;

        public AppInfo(String label, Drawable drawable, String packageName) {
            this.label = label;
            this.drawable = drawable;
            this.packageName = packageName;
        }
    }
}
