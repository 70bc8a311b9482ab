/*
 * Binds a switch to the boolean square; isSquare reads it back, and defaultSquare applies while
 * none is stored.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * Whether the widget keeps a square shape (square).
 */
public class CommSquareFeature extends BaseFeature {
    public final boolean defaultSquare;
    private Switch squareSwitch;

    public CommSquareFeature(boolean defaultSquare) {
        this.defaultSquare = defaultSquare;
    }

    public static boolean isSquare(Style style, boolean defaultSquare) {
        return style.get(defaultSquare, Boolean.class, "square");
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, null);
        squareSwitch = new Switch(parent.getContext());
        squareSwitch.setText("保持正方形");
        // A click listener rather than a checked-change listener, so setChecked in onStyleChange
        // does not write back; when it runs the switch has already toggled, so isChecked gives the
        // new value.
        squareSwitch.setOnClickListener(v -> notifyStyle("square", squareSwitch.isChecked()));
        column.addView(squareSwitch);
        return column;
    }

    @Override
    public void onStyleChange(Style style) {
        // onCreateView must run first, since it sets squareSwitch.
        squareSwitch.setChecked(isSquare(style, defaultSquare));
    }
}
