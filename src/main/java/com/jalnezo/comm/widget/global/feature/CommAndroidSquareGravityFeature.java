/*
 * Offers a 3×3 grid of radio buttons that writes the chosen Gravity flags as square_gravity and
 * checks the button matching the stored value. onCreateView must run before onStyleChange, because
 * onStyleChange reads the buttons that onCreateView fills in.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * Where the square widget sits in its cell: one of nine Gravity values (square_gravity).
 */
public class CommAndroidSquareGravityFeature extends BaseFeature {
    /**
     * Ordered row by row from top-left to bottom-right, so with three grid columns each button
     * sits where its gravity points; index 4 is CENTER.
     */
    private static final int[] GRAVITIES = {
            Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.TOP | Gravity.RIGHT,
            Gravity.CENTER_VERTICAL | Gravity.LEFT, Gravity.CENTER, Gravity.CENTER_VERTICAL | Gravity.RIGHT,
            Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM | Gravity.RIGHT};
    public final int defaultGravity;
    private final RadioButton[] buttons = new RadioButton[GRAVITIES.length];

    public CommAndroidSquareGravityFeature(int defaultGravity) {
        this.defaultGravity = defaultGravity;
    }

    public static int getGravity(Style style, int defaultGravity) {
        return style.get(defaultGravity, Integer.class, "square_gravity");
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "对齐位置");
        GridLayout grid = new GridLayout(parent.getContext());
        grid.setColumnCount(3);
        for (int i = 0; i < GRAVITIES.length; i++) {
            int gravity = GRAVITIES[i];
            buttons[i] = new RadioButton(parent.getContext());
            // gravity is a fresh local on each pass, so each lambda writes its own cell's value.
            buttons[i].setOnClickListener(v -> notifyStyle("square_gravity", gravity));
            grid.addView(buttons[i]);
        }
        column.addView(grid);
        return column;
    }

    @Override
    public void onStyleChange(Style style) {
        int gravity = getGravity(style, defaultGravity);
        for (int i = 0; i < GRAVITIES.length; i++) {
            // At most one button ends up checked; a stored or default value that is none of the
            // nine combinations leaves all of them unchecked.
            buttons[i].setChecked(GRAVITIES[i] == gravity);
        }
    }
}
