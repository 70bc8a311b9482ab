/*
 * Binds a 0–32 slider to bg_radius. It writes the user's moves and shows the stored radius, or
 * defaultRadius while none is stored.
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
 * Corner radius of the background, bg_radius in dp from 0 to 32.
 */
public class CommBgRadiusFeature extends BaseFeature {
    public final int defaultRadius;
    private SeekBar seekBar;

    public CommBgRadiusFeature() {
        // Delegates with null so the no-argument default comes from the same rule as a null
        // argument.
        this(null);
    }

    /**
     * A null default means the usual 16 dp.
     */
    public CommBgRadiusFeature(Integer defaultRadius) {
        this.defaultRadius = defaultRadius == null ? 16 : defaultRadius;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "背景圆角");
        // The slider's range limits what a user can set; a stored value outside 0–32 is passed to
        // setProgress unchanged.
        ControlSeekbar control = FeatureViews.slider(parent.getContext(), 0, 32, value -> notifyStyle("bg_radius", value));
        seekBar = control.binding.indicatorSeekBar;
        column.addView(control);
        return column;
    }

    @Override
    public void onStyleChange(Style style) {
        // Progress set here is not reported back, so a style refresh does not rewrite bg_radius.
        seekBar.setProgress(style.get(defaultRadius, Integer.class, "bg_radius"));
    }
}
