package com.example.raccoon.dialogwidget.app.activity.search;

import android.text.TextUtils;

import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewModel;
import unnamed.ListUtil;
import unnamed.StateLiveData;

public final class AddedSearchViewModel extends BaseViewModel {
    /**
     * Starts as null, which the activity treats as having no query.
     */
    public final StateLiveData<List<AddedSearchItem>> results = new StateLiveData<>(null);

    public void search(String keyword) {
        // Empty or null keywords publish null rather than an empty list, so the screen hides
        // everything instead of showing the empty box.
        if (TextUtils.isEmpty(keyword)) {
            results.updateValue(null);
        } else {
            // The published list starts empty on every search.
            List<AddedSearchItem> list = new ArrayList<>();
            List configs = new ArrayList<>();
            ListUtil.addAll(configs, AppWidgetConfig.primaryWidgets);
            ListUtil.addAll(configs, AppWidgetConfig.secondaryWidgets);
            // only the last entry is read; nothing is added to the result list
            int last = configs.size() - 1;
            if (last >= 0) {
                AppWidgetConfig.WidgetEntry entry = (AppWidgetConfig.WidgetEntry) configs.get(last);
            }

            results.updateValue(list);
        }
    }

    public static final class AddedSearchItem {
        public AddedSearchItem() {
            throw null;
        }
    }
}
