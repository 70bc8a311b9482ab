package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseBindingFragment;
import unnamed.ClickHandler2;
import unnamed.DiscoverItem;
import unnamed.DiscoverSection;
import unnamed.GlobalContextProvider;
import unnamed.Logger;
import unnamed.MultiCallbackAdapter;
import unnamed.SwitchCallback;
import unnamed.SwitchClickListener;
import unnamed.TabPage;
import unnamed.WidgetEntry;
import unnamed.WidgetInfo;

/**
 * Discover tab: every widget type of the catalogue, in sections by kind; a section shows its first
 * rows and keeps the rest behind its "more". Tapping a widget opens its design screen.
 */
public class DiscoverFragment extends BaseBindingFragment<FragmentMainDiscoverBinding> implements TabPage, DiscoverSectionAdapter.AdapterCallback {
    /** Rows a section shows before its "more" is tapped. */
    public static final int SECTION_ROWS = 4;

    public DiscoverSectionAdapter adapter;

    @Override
    public final void onInit() {
        BaseAppActivity activity = (BaseAppActivity) getActivity();
        adapter = new DiscoverSectionAdapter(activity, activity.getUiContext(), activity.getWidgetContext());
        adapter.callback = this;
        vb.recyclerView.setUiContext(activity.getUiContext());
        // Six columns, as on Home: widgets take 2, 3 or 6 of them, headers the whole row.
        GridLayoutManager manager = new GridLayoutManager(GlobalContextProvider.get(), 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items is the adapter's list, so a position here is an adapter position.
                Object item = adapter.items.get(position);
                return item instanceof WidgetEntry ? ((WidgetEntry) item).item.getDiscoverSpanSize() : 6;
            }
        });
        vb.recyclerView.setLayoutManager(manager);
        vb.recyclerView.addItemDecoration(adapter.new SectionSpacingDecoration());
        vb.recyclerView.setAdapter(adapter);
        vb.titleTv.setOnClickListener(new SwitchClickListener(1, this));
        vb.searchIv.setOnClickListener(new ClickHandler2(2, this));
        vb.sectionsTv.setOnClickListener(v -> showSections(this, v));
    }

    @Override
    public final void onObserve() {
        // One section per catalogue group, in the order the catalogue first names each group.
        Map<Integer, DiscoverSection> sections = new LinkedHashMap<>();
        for (WidgetTypeEnumPlus widget : WidgetTypeEnumPlus.getAll()) {
            // Sections are keyed by the group's string resource, so two groups with the same text
            // still form two sections.
            DiscoverSection section = sections.get(widget.group);
            if (section == null) {
                section = new DiscoverSection(getString(widget.group));
                sections.put(widget.group, section);
            }
            // Counts entries, not grid rows. A group of 6 widgets keeps 4 in rows and 2 in more,
            // with hasMore set.
            if (section.rows.size() < SECTION_ROWS) {
                section.rows.add(new WidgetEntry(widget));
            } else {
                section.more.add(new WidgetEntry(widget));
                section.hasMore = true;
            }
        }
        new MultiCallbackAdapter(8, this).onDataLoaded(new ArrayList<>(sections.values()));
    }

    /** Lists the sections: each header followed by its shown rows. */
    public static void showItems(DiscoverFragment fragment, List data) {
        DiscoverSectionAdapter adapter = fragment.adapter;
        // Both lists are rebuilt from scratch. Entries in "more" are never put in items.
        adapter.sections.clear();
        adapter.items.clear();
        for (Object o : data) {
            DiscoverSection section = (DiscoverSection) o;
            adapter.sections.add(section);
            adapter.items.add(section);
            adapter.items.addAll(section.rows);
        }
        adapter.notifySectionsChanged();
    }

    /** Opens the widget search. */
    public static void handleClick(DiscoverFragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), SearchActivity.class));
    }

    /** Back to the top of the list. */
    public static void onActionClick(DiscoverFragment fragment) {
        fragment.onBackTop();
    }

    /** The sections' names in a popup under the anchor; picking one goes to that section. */
    public static void showSections(DiscoverFragment fragment, View anchor) {
        WordPoolLayout pool = new WordPoolLayout(fragment.getContext(), null);
        pool.setOrientation(LinearLayout.VERTICAL);
        pool.setBackgroundColor(Color.WHITE);
        // These values are pixels, not dp.
        pool.setPadding(32, 16, 32, 16);
        String[] words = new String[fragment.adapter.sections.size()];
        for (int i = 0; i < words.length; i++) {
            // Words keep section order, so the popup lists sections as the list does.
            words[i] = ((DiscoverSection) fragment.adapter.sections.get(i)).header.title;
        }
        pool.setWords(words);
        PopupWindow popup = new PopupWindow(pool, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pool.setOnWordClickListener(new SwitchCallback(0, fragment, popup));
        popup.showAsDropDown(anchor);
    }

    /** A section's name picked from the word popup: the popup closes and the list goes to it. */
    public static void onWordPicked(DiscoverFragment fragment, PopupWindow popup, String word) {
        popup.dismiss();
        for (Object item : fragment.adapter.items) {
            // Matches by title, so with two equal titles the first section wins.
            if (item instanceof DiscoverSection && ((DiscoverSection) item).header.title.equals(word)) {
                ((GridLayoutManager) fragment.vb.recyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(fragment.adapter.items.indexOf(item), 0);
                return;
            }
        }
    }

    /** Opens the design screen of the tapped widget, unless the platform is too old for it. */
    public final void onItemClick(DiscoverItem item) {
        WidgetInfo info = AppWidgetCenter.get().getWidgetInfo(item.getWidgetClass());
        // A widget needing a newer platform only shows a toast, and the design screen does not
        // open.
        if (Build.VERSION.SDK_INT < info.minSdkVersion) {
            toast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast);
            return;
        }
        Logger.log("pic widget " + info.name);
        Intent intent = new Intent(getContext(), WidgetDesignActivity.class);
        // Only the widget id is passed, so the design screen starts a new widget with a fresh
        // serial id.
        intent.putExtra("_widgetId", info.widgetId);
        startActivity(intent);
    }

    @Override
    public final void onBackTop() {
        vb.recyclerView.smoothScrollToPosition(0);
    }
}
