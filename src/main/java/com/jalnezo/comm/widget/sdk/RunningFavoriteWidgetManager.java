package com.jalnezo.comm.widget.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the data last loaded for each running saved widget.
 */
public class RunningFavoriteWidgetManager {
    public final Map<FavoriteWidget, FavoriteWidget.Data> results = new HashMap<>();

    /**
     * A later result for the same widget instance replaces the earlier one.
     */
    public static void onWidgetResult(RunningFavoriteWidgetManager manager, FavoriteWidget widget, FavoriteWidget.Data data) {
        manager.results.put(widget, data);
    }
}
