/*
 * Holds the hint and default for string_0 and reads the stored text with a default the caller
 * gives.
 */
package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * The template's first text, string_0.
 */
public abstract class CommTemplateString0Feature extends BaseFeature {
    public String hint;
    public String defaultValue;

    public static String getValue(Style style, String defaultValue) {
        return style.get(defaultValue, String.class, "string_0");
    }
}
