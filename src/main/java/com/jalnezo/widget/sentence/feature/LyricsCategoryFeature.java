package com.jalnezo.widget.sentence.feature;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFeature;

/**
 * The category of lyrics a sentence widget shows.
 */
public class LyricsCategoryFeature extends BaseFeature {

    /** The categories offered, as the page loaded them. */
    public final List<SentenceCategoryDto> categories = new ArrayList<>();

    /**
     * Lists the categories in a dialog; a tap picks one.
     */
    public static void onCategoryClick(LyricsCategoryFeature feature, View v) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
        // Names keep the order of categories, so a row's position indexes both lists.
        List<String> names = new ArrayList<>();
        for (SentenceCategoryDto item : feature.categories) {
            names.add(item.name);
        }
        ListView listView = new ListView(feature.getContext());
        listView.setAdapter(new ArrayAdapter<>(feature.getContext(), android.R.layout.simple_list_item_1, names));
        // categories is read when the row is tapped; changing the list while the dialog is open
        // shifts the mapping.
        listView.setOnItemClickListener((parent, view, position, id) ->
                onCategoryPicked(dialog, feature, view, feature.categories.get(position), position));
        // With no categories, the titled dialog still shows, with no rows.
        dialog.setTitle("歌词分类").setContentView(listView).show();
    }

    /**
     * The picked category is stored under "category_id" and the dialog closed.
     */
    public static void onCategoryPicked(CommAlertDialog dialog, LyricsCategoryFeature feature, View view, SentenceCategoryDto item, int position) {
        // The dialog closes first. The category's id is stored, not its name or list position.
        dialog.dismiss();
        feature.notifyStyle("category_id", item.id);
    }
}
