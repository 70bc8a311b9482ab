package com.jalnezo.comm.widget.global.activity;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shortcut target that forces every widget of this app to redraw, then closes: each of the
 * package's widget providers gets an update broadcast carrying all of its widget ids.
 */
public class ShortcutForceRefreshActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            // getInstalledProviders lists the providers of every app, and only this package's are
            // refreshed.
            if (!info.provider.getPackageName().equals(getPackageName())) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // The explicit component sends the update to this provider only.
            intent.setComponent(info.provider);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, manager.getAppWidgetIds(info.provider));
            sendBroadcast(intent);
        }
        // There is nothing to show, so the activity closes at once.
        finish();
    }
}
