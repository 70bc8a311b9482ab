package com.jalnezo.widget.app.box.feature;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * How many rows the app grid of an app-box widget has.
 */
public class GridRowNumFeature extends BaseFeature {

    public static int getRowNum(Style style) {
        return style.get(2, Integer.class, "row_num");
    }
}
