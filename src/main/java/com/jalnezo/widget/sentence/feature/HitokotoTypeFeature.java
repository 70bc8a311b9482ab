package com.jalnezo.widget.sentence.feature;

import android.app.AlertDialog;

import unnamed.BaseFeature;

/**
 * The sentence category a hitokoto widget shows; categories are the letters a to l.
 */
public class HitokotoTypeFeature extends BaseFeature {
    /**
     * The order fixes the code: index 0 is a and 11 is l, so new names must go at the end.
     */
    private static final String[] TYPES = {"动画", "漫画", "游戏", "文学", "原创", "来自网络", "其他", "影视", "诗词", "网易云", "哲学", "抖机灵"};

    public static void onTypeClick(HitokotoTypeFeature feature) {
        // Example: tapping 诗词, at index 8, stores "i".
        new AlertDialog.Builder(feature.getContext())
                .setItems(TYPES, (dialog, which) -> feature.notifyStyle("hitokoto_type", String.valueOf((char) ('a' + which))))
                .show();
    }
}
