package com.jalnezo.widget.interesting.feature;

import android.view.View;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * The wooden fish's colour, mu_yu_color; the tapped option's tag is the value.
 */
public abstract class MuYuColorFeature extends BaseFeature {
    public static void onColorClick(MuYuColorFeature feature, Style style, View view) {
        // The tag is stored as is, not turned into a string.
        feature.notifyStyle("mu_yu_color", view.getTag());
    }
}
