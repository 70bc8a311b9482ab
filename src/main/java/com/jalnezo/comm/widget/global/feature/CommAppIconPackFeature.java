package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import unnamed.BaseFeature;

/**
 * The icon pack the widget's app icons are drawn from, icon_pack; the tapped option's tag names it.
 */
public abstract class CommAppIconPackFeature extends BaseFeature {
    /**
     * The tag is stored as it is; a view with no tag writes null.
     */
    public static void handleClick(CommAppIconPackFeature feature, View v) {
        feature.notifyStyle("icon_pack", v.getTag());
    }
}
