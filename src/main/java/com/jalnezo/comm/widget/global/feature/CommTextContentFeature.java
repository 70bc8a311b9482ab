package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * The text a widget shows, edited in a dialog titled {@code title}.
 */
public class CommTextContentFeature extends BaseFeature {
    /**
     * The style key for the text; getText reads this key.
     */
    public static final String KEY = "text_content";

    public final String title;
    public final String defaultText;

    /**
     * defaultText is kept for the fallback when no text is saved.
     */
    public CommTextContentFeature(String title, String defaultText) {
        this.title = title;
        this.defaultText = defaultText;
    }

    /**
     * The saved text, or defaultText while none is saved.
     */
    public static String getText(Style style, String defaultText) {
        return style.get(defaultText, String.class, KEY);
    }
}
