/*
 * Filters the user's favorites by widget name. For a non-empty keyword, search loads all
 * favorites, builds a WidgetData for each and keeps those whose name contains the keyword, then
 * posts the list on results; an empty or null keyword posts null instead. AddedSearchItem wraps
 * one match and binds it into a list row.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ItemAddedWidgetListLayoutBinding;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetData;
import com.jalnezo.comm.widget.sdk.db.FavoriteDao;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.BaseViewModel;
import unnamed.StateLiveData;

public final class AddedSearchViewModel extends BaseViewModel {
    /**
     * null means there is no query; an empty list means a query with no match.
     */
    public final StateLiveData<List<AddedSearchItem>> results = new StateLiveData<>(null);

    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            results.updateValue(null);
        } else {
            List<AddedSearchItem> list = new ArrayList<>();
            // All favorites are loaded and rebuilt on each call, on the calling thread.
            for (FavoriteDao.Favorite favorite : WidgetDatabase.instance.favoriteDao().getAll()) {
                WidgetData widgetData = AppWidgetCenter.get().createWidget(favorite.serialId, favorite.id);
                // String.contains is case-sensitive: "Clock" matches "Desk Clock" but not "desk
                // clock".
                if (widgetData.info.name.contains(keyword)) {
                    list.add(new AddedSearchItem(widgetData));
                }
            }

            results.updateValue(list);
        }
    }

    public static final class AddedSearchItem implements BaseListAdapter.Item {
        public final WidgetData widgetData;

        public AddedSearchItem(WidgetData widgetData) {
            this.widgetData = widgetData;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_added_widget_list_layout;
        }

        @Override
        public void bindView(View view) {
            ItemAddedWidgetListLayoutBinding binding = ItemAddedWidgetListLayoutBinding.bind(view);
            binding.widgetName.setText(widgetData.info.name);
            // The install label of this row layout is hidden for these rows.
            binding.installTv.setVisibility(View.GONE);
            binding.widgetViewer.setWidget(widgetData);
        }
    }
}
