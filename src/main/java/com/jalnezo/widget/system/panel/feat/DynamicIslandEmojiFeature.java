package com.jalnezo.widget.system.panel.feat;

import android.view.View;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * The dynamic island's emoji, dynamic_island_emoji; the tapped option's tag is the value.
 */
public abstract class DynamicIslandEmojiFeature extends BaseFeature {
    public static void onEmojiClick(Style style, DynamicIslandEmojiFeature feature, View view) {
        // The tag is stored unconverted, whatever its type.
        feature.notifyStyle("dynamic_island_emoji", view.getTag());
    }

    public static void onViewClick(DynamicIslandEmojiFeature feature, View view) {
        // A tap on the view counts as an emoji tap, using the feature's current style.
        onEmojiClick(feature.getStyle(), feature, view);
    }
}
