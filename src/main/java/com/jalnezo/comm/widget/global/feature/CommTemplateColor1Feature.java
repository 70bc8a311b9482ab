package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * The template's second colour, template_color_1 as an ARGB int.
 */
public abstract class CommTemplateColor1Feature extends BaseFeature {
    /**
     * The stored template_color_1, or defaultColor while none is stored.
     */
    public static int getColor(Style style, int defaultColor) {
        return style.get(defaultColor, Integer.class, "template_color_1");
    }

    /**
     * Writes template_color_1, the same key getColor reads.
     */
    public void setBgColor(int color) {
        notifyStyle("template_color_1", color);
    }
}
