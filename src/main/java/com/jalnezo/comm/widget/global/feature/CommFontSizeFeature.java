/*
 * Binds a min–max slider and an optional "dp" label to font_size. User moves write the value.
 * onStyleChange clamps the stored or default size into the range and shows it in both views, so
 * onCreateView must have built them first.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * Font size in dp (font_size), kept between min and max.
 */
public class CommFontSizeFeature extends BaseFeature {
    public final boolean showValue;
    public final int defaultSize;
    public final int min;
    public final int max;
    private SeekBar seekBar;
    private TextView valueView;

    /**
     * @param showValue shows the current size beside the title
     */
    public CommFontSizeFeature(boolean showValue, int defaultSize, int min, int max) {
        this.showValue = showValue;
        this.defaultSize = defaultSize;
        this.min = min;
        this.max = max;
    }

    public static int getFontSize(Style style, int defaultSize) {
        return style.get(defaultSize, Integer.class, "font_size");
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "字体大小");
        valueView = new TextView(parent.getContext());
        // The label is always created and only hidden, so onStyleChange can set its text without a
        // null check.
        valueView.setVisibility(showValue ? View.VISIBLE : View.GONE);
        column.addView(valueView);
        // The slider's own range is min..max, so user moves cannot write a size outside it.
        ControlSeekbar control = FeatureViews.slider(parent.getContext(), min, max, value -> notifyStyle("font_size", value));
        seekBar = control.binding.indicatorSeekBar;
        column.addView(control);
        return column;
    }

    @Override
    public void onStyleChange(Style style) {
        // Clamped for display only: with min 10 and max 30, a stored 40 shows as 30 and a stored 5
        // as 10, while font_size keeps its stored value until the user moves the slider.
        int size = Math.max(min, Math.min(max, getFontSize(style, defaultSize)));
        seekBar.setProgress(size);
        valueView.setText(size + "dp");
    }
}
