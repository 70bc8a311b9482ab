package com.jalnezo.widget.app.box.feature;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * How many columns the app grid of an app-box widget has.
 */
public class GridColNumFeature extends BaseFeature {

    public static int getColNum(Style style) {
        return style.get(4, Integer.class, "col_num");
    }
}
