/*
 * Offers swatches, a custom button and, when clearable, a default button for template colour 0.
 * setBgColor splits a colour into an opaque RGB value and its alpha and writes both in one update.
 * The two buttons hand this feature to TemplateColorClickListener with codes 1 and 0.
 */
package com.jalnezo.comm.widget.global.feature;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.HashMap;

import unnamed.BaseFeature;
import unnamed.TemplateColorClickListener;

/**
 * A template colour (template_color_0 with its alpha template_color_alpha_0).
 */
public class CommTemplateColor0Feature extends BaseFeature {
    private static final int[] COLORS = {0xFFFF7043, 0xFFFFCA28, 0xFF66BB6A, 0xFF42A5F5, 0xFFAB47BC, 0xFFFFFFFF};
    public final String title;
    public final boolean clearable;

    /**
     * @param clearable offers a button that removes the colour, so the template's own applies
     */
    public CommTemplateColor0Feature(String title, boolean clearable) {
        this.title = title;
        this.clearable = clearable;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, title);
        column.addView(FeatureViews.swatches(parent.getContext(), COLORS, this::setBgColor));
        Button custom = new Button(parent.getContext());
        custom.setText("自定义");
        custom.setOnClickListener(new TemplateColorClickListener(this, 1));
        column.addView(custom);
        // Without clearable, only the swatches and the custom button are shown.
        if (clearable) {
            Button clear = new Button(parent.getContext());
            clear.setText("默认");
            clear.setOnClickListener(new TemplateColorClickListener(this, 0));
            column.addView(clear);
        }
        return column;
    }

    public void setBgColor(int color) {
        HashMap<String, Object> map = new HashMap<>();
        // OR-ing in 0xFF000000 stores the colour fully opaque, and its alpha goes under its own
        // key: 0x80FF7043 gives 0xFFFF7043 and an alpha of 128.
        map.put("template_color_0", color | 0xFF000000);
        map.put("template_color_alpha_0", Color.alpha(color));
        // Both keys go in one map, so they change in a single notifyStyle call instead of two.
        notifyStyle(map);
    }
}
