/*
 * Holds the fixed list of the four widget provider classes, in 2x1, 4x1, 4x2 and 4x4 order.
 */
package com.example.raccoon.dialogwidget.app.config;

import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x1Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x2Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x4Provider;

import java.util.Arrays;
import java.util.List;

/**
 * The app's widget providers that a saved widget can be pinned through.
 */
public final class AppWidgetConfig {
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<Class<?>> WIDGET_PROVIDERS = Arrays.asList(
            AppWidget2x1Provider.class,
            AppWidget4x1Provider.class,
            AppWidget4x2Provider.class,
            AppWidget4x4Provider.class
    );
}
