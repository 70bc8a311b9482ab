package com.jalnezo.widget.sentence.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.BaseFeature;

/**
 * The category of lyrics a sentence widget shows.
 */
public class LyricsCategoryFeature extends BaseFeature {

    /**
     * The picked category is stored under "category_id" and the dialog closed.
     */
    public static void onCategoryPicked(CommAlertDialog dialog, LyricsCategoryFeature feature, View view, SentenceCategoryDto item, int position) {
        dialog.dismiss();
        feature.notifyStyle("category_id", item.id);
    }
}
