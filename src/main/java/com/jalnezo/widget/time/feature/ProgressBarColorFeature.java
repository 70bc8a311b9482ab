package com.jalnezo.widget.time.feature;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFeature;

/**
 * The progress bar colour, one swatch per view; the view's tag is the colour.
 */
public class ProgressBarColorFeature extends BaseFeature {
    /**
     * Only swatches added here are cleared by clearAllSelect.
     */
    public final List<View> colorViews = new ArrayList<>();

    public static void onColorClick(ProgressBarColorFeature feature, View v) {
        // Every swatch is cleared first, so exactly one stays selected after the tap.
        feature.clearAllSelect();
        v.setSelected(true);
        // Every swatch needs a tag, since toString is called on it directly.
        feature.notifyStyle("progress_bar_color", v.getTag().toString());
    }

    public void clearAllSelect() {
        for (View view : colorViews) {
            view.setSelected(false);
        }
    }
}
