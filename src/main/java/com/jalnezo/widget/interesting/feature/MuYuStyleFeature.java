package com.jalnezo.widget.interesting.feature;

import android.view.View;

import unnamed.BaseFeature;

/**
 * The look of the wooden-fish widget, one option per view; the view's tag is the style.
 */
public class MuYuStyleFeature extends BaseFeature {

    public static void onStyleClick(MuYuStyleFeature feature, View v) {
        // Every option needs a tag; toString() on a missing one throws.
        feature.notifyStyle("muyu_style", v.getTag().toString());
    }
}
