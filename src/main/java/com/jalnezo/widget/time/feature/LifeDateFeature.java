package com.jalnezo.widget.time.feature;

import android.view.View;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * The date the life countdown starts from, life_date; the tapped option's tag is the value.
 */
public abstract class LifeDateFeature extends BaseFeature {
    public static void onDateClick(LifeDateFeature feature, Style style, View view) {
        // The tag goes through as an Object, not a string, so its own type reaches the style.
        feature.notifyStyle("life_date", view.getTag());
    }
}
