/*
 * Shows a row of preset colour swatches; a tap stores that colour in the bg string.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.BaseFeature;

/**
 * Background colour: writes bg as "color://<argb>".
 */
public class CommBgColorFeature extends BaseFeature {
    private static final int[] COLORS = {0xFF3E2723, 0xFF212121, 0xFFFFFFFF, 0xFF1B5E20, 0xFF0D47A1, 0xFFB71C1C};

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "背景颜色");
        column.addView(FeatureViews.swatches(parent.getContext(), COLORS, this::setBgColor));
        return column;
    }

    public void setBgColor(int color) {
        notifyStyle("bg", "color://" + color);
    }
}
