/*
 * Offers preset swatches and a custom-colour entry for font_color, and getColor reads the value
 * back with a default the caller chooses.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BaseFeature;
import unnamed.ClickHandler;
import unnamed.Style;

/**
 * Font colour, font_color as an ARGB int.
 */
public class CommFontColorFeature extends BaseFeature {
    private static final int[] COLORS = {0xFFEFEBE9, 0xFFFFFFFF, 0xFF212121, 0xFFFFEB3B, 0xFF80DEEA, 0xFFF48FB1};

    public static int getColor(Style style, int defaultColor) {
        return style.get(defaultColor, Integer.class, "font_color");
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "字体颜色");
        // Swatch taps go to setBgColor, which in this class writes font_color.
        column.addView(FeatureViews.swatches(parent.getContext(), COLORS, this::setBgColor));
        TextView custom = new TextView(parent.getContext());
        custom.setText("自定义");
        // any other colour, picked in a ColorPickerDialog
        custom.setOnClickListener(new ClickHandler(15, this, getStyle()));
        column.addView(custom);
        return column;
    }

    public void setBgColor(int color) {
        // The colour is stored as given, alpha included, so 0x80FFFFFF is saved as
        // half-transparent white.
        notifyStyle("font_color", color);
    }
}
