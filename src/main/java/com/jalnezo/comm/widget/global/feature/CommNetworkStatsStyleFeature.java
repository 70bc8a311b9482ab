package com.jalnezo.comm.widget.global.feature;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;

import unnamed.BaseFeature;

/**
 * Preset looks of the network-stats widget: each sets the background, the font colour and the
 * six heat-map colours (heat_map_colors, levels 0–5) together.
 */
public class CommNetworkStatsStyleFeature extends BaseFeature {

    /** Background, font colour, then the six heat-map colours. */
    private static final String[][] PRESETS = {
            {"#3E2723", "#EFEBE9", "#d7ccc8", "#a1887f", "#8d6e63", "#795548", "#6d4c41", "#5d4037"},
            {"#1B5E20", "#F1F8E9", "#c8e6c9", "#a5d6a7", "#81c784", "#66bb6a", "#43a047", "#2e7d32"},
            {"#0D47A1", "#E3F2FD", "#bbdefb", "#90caf9", "#64b5f6", "#42a5f5", "#1e88e5", "#1565c0"},
            {"#212121", "#FAFAFA", "#eeeeee", "#bdbdbd", "#9e9e9e", "#757575", "#616161", "#424242"},
    };

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "样式");
        int[] colors = new int[PRESETS.length];
        for (int i = 0; i < PRESETS.length; i++) {
            colors[i] = Color.parseColor(PRESETS[i][0]);
        }
        column.addView(FeatureViews.swatches(parent.getContext(), colors, color -> {
            for (String[] preset : PRESETS) {
                if (Color.parseColor(preset[0]) == color) {
                    applyPreset(preset);
                }
            }
        }));
        return column;
    }

    private void applyPreset(String[] preset) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bg", "color://" + preset[0]);
        map.put("font_color", Color.parseColor(preset[1]));
        StringBuilder sb = new StringBuilder(preset[2]);
        for (int i = 3; i < preset.length; i++) {
            sb.append(",").append(preset[i]);
        }
        map.put("heat_map_colors", sb.toString());
        notifyStyle(map);
    }
}
