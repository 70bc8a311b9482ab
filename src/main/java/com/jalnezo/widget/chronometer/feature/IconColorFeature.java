package com.jalnezo.widget.chronometer.feature;

import android.view.View;

import unnamed.BaseFeature;

/**
 * The icon colour of a chronometer widget, one swatch per view; the view's tag is the colour.
 */
public class IconColorFeature extends BaseFeature {

    public static void onIconColorClick(IconColorFeature feature, View v) {
        // Each swatch must carry a tag; a view without one throws NullPointerException here.
        feature.notifyStyle("icon_color", v.getTag().toString());
    }
}
