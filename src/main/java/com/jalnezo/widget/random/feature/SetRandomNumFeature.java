package com.jalnezo.widget.random.feature;

import android.view.View;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * The range of the random number, random_num; the tapped option's tag is the value.
 */
public abstract class SetRandomNumFeature extends BaseFeature {
    public static void onSetNumClick(SetRandomNumFeature feature, Style style, View view) {
        // The tag goes through unconverted, so its type is whatever the layout set.
        feature.notifyStyle("random_num", view.getTag());
    }
}
