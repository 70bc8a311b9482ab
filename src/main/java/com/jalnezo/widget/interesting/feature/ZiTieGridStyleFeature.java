package com.jalnezo.widget.interesting.feature;

import android.view.View;

import unnamed.BaseFeature;

/**
 * The grid drawn behind the copybook characters, one option per view; the view's tag is the style.
 */
public class ZiTieGridStyleFeature extends BaseFeature {

    public static void onStyleClick(ZiTieGridStyleFeature feature, View v) {
        // Each option view must carry a tag; its string is the stored style.
        feature.notifyStyle("grid_style", v.getTag().toString());
    }
}
