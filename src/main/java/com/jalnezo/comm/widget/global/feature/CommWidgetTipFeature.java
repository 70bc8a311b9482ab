/*
 * Shows a fixed, untitled line of small grey text and stores no style value.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BaseFeature;

/**
 * A line of explanation on a design page.
 */
public class CommWidgetTipFeature extends BaseFeature {
    public final String tip;

    public CommWidgetTipFeature(String tip) {
        this.tip = tip;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // A null title leaves only the column's padding, so the tip lines up with titled features.
        LinearLayout column = FeatureViews.column(parent, null);
        TextView tipView = new TextView(parent.getContext());
        tipView.setText(tip);
        tipView.setTextSize(13);
        tipView.setTextColor(0xFF757575);
        column.addView(tipView);
        return column;
    }
}
