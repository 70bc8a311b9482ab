/*
 * Binds a 0–255 slider to bg_alpha: user moves write the value, and style changes move the slider,
 * using defaultAlpha while none is stored.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * Background opacity, bg_alpha from 0 to 255.
 */
public class CommBgAlphaFeature extends BaseFeature {
    public final int defaultAlpha;
    private SeekBar seekBar;

    public CommBgAlphaFeature() {
        // With no argument the default is 255, a fully opaque background.
        this(255);
    }

    public CommBgAlphaFeature(int defaultAlpha) {
        this.defaultAlpha = defaultAlpha;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "背景透明度");
        ControlSeekbar control = FeatureViews.slider(parent.getContext(), 0, 255, value -> notifyStyle("bg_alpha", value));
        seekBar = control.binding.indicatorSeekBar;
        column.addView(control);
        return column;
    }

    @Override
    public void onStyleChange(Style style) {
        // Setting progress here does not write bg_alpha back, because the slider passes only user
        // moves to its listener.
        seekBar.setProgress(style.get(defaultAlpha, Integer.class, "bg_alpha"));
    }
}
