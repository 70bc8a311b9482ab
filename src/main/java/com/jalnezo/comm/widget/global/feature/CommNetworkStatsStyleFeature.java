package com.jalnezo.comm.widget.global.feature;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.BaseFeature;
import unnamed.ClickHandler2;
import unnamed.StyleRegistry;

/**
 * Preset looks of the network-stats widget: each sets the background, the font colour and the
 * six heat-map colours (heat_map_colors, levels 0–5) together.
 */
public class CommNetworkStatsStyleFeature extends BaseFeature {

    /** The preset groups offered, by their StyleRegistry keys. */
    private static final String[] KEYS = {"brown", "green", "blue", "grey"};

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "样式");
        int[] colors = new int[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            // Item 9 of each group gives its swatch colour. It must be a string that
            // Color.parseColor accepts, and a key missing from StyleRegistry fails here.
            colors[i] = Color.parseColor(StyleRegistry.styles.get(KEYS[i]).items.get(9).value);
        }
        // The null callback means taps are handled only by the listeners set below.
        LinearLayout swatches = FeatureViews.swatches(parent.getContext(), colors, null);
        for (int i = 0; i < KEYS.length; i++) {
            // the swatch's tag names the group that ClickHandler2 22 applies
            swatches.getChildAt(i).setTag(KEYS[i]);
            swatches.getChildAt(i).setOnClickListener(new ClickHandler2(22, this));
        }
        column.addView(swatches);
        return column;
    }
}
